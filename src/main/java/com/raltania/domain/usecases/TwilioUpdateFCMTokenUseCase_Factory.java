/*
 * Dagger factory for TwilioUpdateFCMTokenUseCase. It holds one members injector and five
 * providers, among them one for InitializeChatUseCase, so the token use case receives its
 * initialization use case from that provider. get() reads the providers in constructor order,
 * builds a new instance, and passes it through the injector before returning it. create merely
 * calls the constructor.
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

public final class TwilioUpdateFCMTokenUseCase_Factory
    implements Factory<TwilioUpdateFCMTokenUseCase> {
  /**
   * Applied to each freshly built use case; it returns the object it was given.
   */
  private final MembersInjector<TwilioUpdateFCMTokenUseCase>
      twilioUpdateFCMTokenUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ChatOperations> chatOperationsProvider;

  /**
   * Queried once per get(); whether the same InitializeChatUseCase is shared between token use
   * cases depends on this provider's scope.
   */
  private final Provider<InitializeChatUseCase> initializeChatUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TwilioUpdateFCMTokenUseCase_Factory(
      MembersInjector<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<InitializeChatUseCase> initializeChatUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.twilioUpdateFCMTokenUseCaseMembersInjector = twilioUpdateFCMTokenUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.chatOperationsProvider = chatOperationsProvider;
    this.initializeChatUseCaseProvider = initializeChatUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public TwilioUpdateFCMTokenUseCase get() {
    // Being in the same package as the use case lets it reach the package-private constructor; a
    // new instance comes back on each call.
    return MembersInjectors.injectMembers(
        twilioUpdateFCMTokenUseCaseMembersInjector,
        new TwilioUpdateFCMTokenUseCase(
            repositoryProvider.get(),
            chatOperationsProvider.get(),
            initializeChatUseCaseProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Only stores the six arguments in a new factory; nothing is resolved until get().
   */
  public static Factory<TwilioUpdateFCMTokenUseCase> create(
      MembersInjector<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<InitializeChatUseCase> initializeChatUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TwilioUpdateFCMTokenUseCase_Factory(
        twilioUpdateFCMTokenUseCaseMembersInjector,
        repositoryProvider,
        chatOperationsProvider,
        initializeChatUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
