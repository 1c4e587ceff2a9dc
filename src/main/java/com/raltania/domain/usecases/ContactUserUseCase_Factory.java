/*
 * Supplies ContactUserUseCase instances to dependency injection. Each get() call asks every
 * provider for a value, builds a new use case and passes it through the members injector before
 * returning it. This includes the providers for InitializeChatUseCase and BecomeTwilioUserUseCase.
 * Whether those inner use cases are new objects or shared ones depends on how their providers are
 * bound. The static create() only wraps the constructor, so no provider is resolved until get()
 * runs.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactUserUseCase_Factory implements Factory<ContactUserUseCase> {
  /**
   * Run on each new instance after construction to fill any field-injected members the constructor
   * does not set.
   */
  private final MembersInjector<ContactUserUseCase> contactUserUseCaseMembersInjector;

  private final Provider<ChatOperations> chatOperationsProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<InitializeChatUseCase> initializeChatUseCaseProvider;

  private final Provider<BecomeTwilioUserUseCase> becomeTwilioUserUseCaseProvider;

  /**
   * Stores the seven collaborators as given; none of the providers is queried at this point.
   */
  public ContactUserUseCase_Factory(
      MembersInjector<ContactUserUseCase> contactUserUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InitializeChatUseCase> initializeChatUseCaseProvider,
      Provider<BecomeTwilioUserUseCase> becomeTwilioUserUseCaseProvider) {
    this.contactUserUseCaseMembersInjector = contactUserUseCaseMembersInjector;
    this.chatOperationsProvider = chatOperationsProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.initializeChatUseCaseProvider = initializeChatUseCaseProvider;
    this.becomeTwilioUserUseCaseProvider = becomeTwilioUserUseCaseProvider;
  }

  @Override
  public ContactUserUseCase get() {
    // Argument order must match the ContactUserUseCase constructor: chat operations, repository,
    // executor, post-execution thread, then the chat initialization and Twilio user use cases.
    return MembersInjectors.injectMembers(
        contactUserUseCaseMembersInjector,
        new ContactUserUseCase(
            chatOperationsProvider.get(),
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            initializeChatUseCaseProvider.get(),
            becomeTwilioUserUseCaseProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same arguments in the same
   * order.
   */
  public static Factory<ContactUserUseCase> create(
      MembersInjector<ContactUserUseCase> contactUserUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InitializeChatUseCase> initializeChatUseCaseProvider,
      Provider<BecomeTwilioUserUseCase> becomeTwilioUserUseCaseProvider) {
    return new ContactUserUseCase_Factory(
        contactUserUseCaseMembersInjector,
        chatOperationsProvider,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        initializeChatUseCaseProvider,
        becomeTwilioUserUseCaseProvider);
  }
}
