/*
 * Builds GetPreviousMessagesUseCase objects for Dagger. get() pulls one value from each provider,
 * constructs the use case with chat operations, thread executor and post-execution thread in that
 * order, and passes the result through the members injector before returning it. create() offers
 * the same wiring as a static call.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPreviousMessagesUseCase_Factory implements Factory<GetPreviousMessagesUseCase> {
  /**
   * Used only inside get(), after construction, so anything it injects sees a fully built object.
   */
  private final MembersInjector<GetPreviousMessagesUseCase> getPreviousMessagesUseCaseMembersInjector;

  private final Provider<ChatOperations> chatOperationsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the four references without checking them. A null provider only fails later, when get()
   * calls it.
   */
  public GetPreviousMessagesUseCase_Factory(
      MembersInjector<GetPreviousMessagesUseCase> getPreviousMessagesUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getPreviousMessagesUseCaseMembersInjector = getPreviousMessagesUseCaseMembersInjector;
    this.chatOperationsProvider = chatOperationsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPreviousMessagesUseCase get() {
    return MembersInjectors.injectMembers(
        getPreviousMessagesUseCaseMembersInjector,
        new GetPreviousMessagesUseCase(
            chatOperationsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Wraps the constructor. It keeps no state and caches no factory.
   */
  public static Factory<GetPreviousMessagesUseCase> create(
      MembersInjector<GetPreviousMessagesUseCase> getPreviousMessagesUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPreviousMessagesUseCase_Factory(
        getPreviousMessagesUseCaseMembersInjector,
        chatOperationsProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
