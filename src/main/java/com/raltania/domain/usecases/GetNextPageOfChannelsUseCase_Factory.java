/*
 * Produces GetNextPageOfChannelsUseCase instances for Dagger. get() asks each of its three
 * providers for a value and passes them to the package-private use case constructor as chat
 * operations, thread executor and post-execution thread. It then runs the members injector on the
 * new object and returns it. The fields are final and set once, so the factory can be reused
 * freely.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetNextPageOfChannelsUseCase_Factory implements Factory<GetNextPageOfChannelsUseCase> {
  /**
   * Invoked on the already constructed use case, never before the constructor runs.
   */
  private final MembersInjector<GetNextPageOfChannelsUseCase>
      getNextPageOfChannelsUseCaseMembersInjector;

  private final Provider<ChatOperations> chatOperationsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNextPageOfChannelsUseCase_Factory(
      MembersInjector<GetNextPageOfChannelsUseCase> getNextPageOfChannelsUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getNextPageOfChannelsUseCaseMembersInjector = getNextPageOfChannelsUseCaseMembersInjector;
    this.chatOperationsProvider = chatOperationsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNextPageOfChannelsUseCase get() {
    return MembersInjectors.injectMembers(
        getNextPageOfChannelsUseCaseMembersInjector,
        new GetNextPageOfChannelsUseCase(
            chatOperationsProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point. It wraps the four arguments in a new factory as they are, with no null
   * checks.
   */
  public static Factory<GetNextPageOfChannelsUseCase> create(
      MembersInjector<GetNextPageOfChannelsUseCase> getNextPageOfChannelsUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNextPageOfChannelsUseCase_Factory(
        getNextPageOfChannelsUseCaseMembersInjector,
        chatOperationsProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
