/*
 * Creates SendMessageUseCase instances for Dagger. On every get() it reads the chat operations,
 * repository, thread executor and post-execution thread providers, in the order the constructor
 * takes them. It builds a new use case and runs the members injector over it before returning it.
 * The factory is in the same package as the use case, which lets it call that class's
 * package-private constructor.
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

public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  /**
   * Finishes injection on each built use case; it returns the object it receives.
   */
  private final MembersInjector<SendMessageUseCase> sendMessageUseCaseMembersInjector;

  private final Provider<ChatOperations> chatOperationsProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SendMessageUseCase_Factory(
      MembersInjector<SendMessageUseCase> sendMessageUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sendMessageUseCaseMembersInjector = sendMessageUseCaseMembersInjector;
    this.chatOperationsProvider = chatOperationsProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // Nothing is cached, so each call yields a distinct SendMessageUseCase.
    return MembersInjectors.injectMembers(
        sendMessageUseCaseMembersInjector,
        new SendMessageUseCase(
            chatOperationsProvider.get(),
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor; the providers are queried later, in get().
   */
  public static Factory<SendMessageUseCase> create(
      MembersInjector<SendMessageUseCase> sendMessageUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SendMessageUseCase_Factory(
        sendMessageUseCaseMembersInjector,
        chatOperationsProvider,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
