/*
 * Supplies Dagger with GetChannelsUseCase instances. get() takes a chat operations object, a
 * thread executor and a post-execution thread from its providers, constructs the use case with
 * them in that order, and runs the members injector on the result before returning it. create() is
 * a static wrapper around the constructor.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetChannelsUseCase_Factory implements Factory<GetChannelsUseCase> {
  /**
   * Runs on each new use case only after construction, which is the order
   * MembersInjectors.injectMembers imposes.
   */
  private final MembersInjector<GetChannelsUseCase> getChannelsUseCaseMembersInjector;

  private final Provider<ChatOperations> chatOperationsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetChannelsUseCase_Factory(
      MembersInjector<GetChannelsUseCase> getChannelsUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getChannelsUseCaseMembersInjector = getChannelsUseCaseMembersInjector;
    this.chatOperationsProvider = chatOperationsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetChannelsUseCase get() {
    return MembersInjectors.injectMembers(
        getChannelsUseCaseMembersInjector,
        new GetChannelsUseCase(
            chatOperationsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Forwards the four arguments unchanged and checks none of them for null.
   */
  public static Factory<GetChannelsUseCase> create(
      MembersInjector<GetChannelsUseCase> getChannelsUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetChannelsUseCase_Factory(
        getChannelsUseCaseMembersInjector,
        chatOperationsProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
