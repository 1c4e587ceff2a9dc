/*
 * Builds GetChannelUniqueNameUseCase objects for Dagger. get() reads one value from each of the
 * three providers and passes them to the use case constructor in the order chat operations, thread
 * executor, post-execution thread. It then hands the new object to the members injector and
 * returns it. The factory keeps only these final references, so get() can be called any number of
 * times.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetChannelUniqueNameUseCase_Factory implements Factory<GetChannelUniqueNameUseCase> {
  /**
   * Applied after the constructor has run, so any members it sets land on an object that is
   * already fully built.
   */
  private final MembersInjector<GetChannelUniqueNameUseCase> getChannelUniqueNameUseCaseMembersInjector;

  private final Provider<ChatOperations> chatOperationsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetChannelUniqueNameUseCase_Factory(
      MembersInjector<GetChannelUniqueNameUseCase> getChannelUniqueNameUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getChannelUniqueNameUseCaseMembersInjector = getChannelUniqueNameUseCaseMembersInjector;
    this.chatOperationsProvider = chatOperationsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetChannelUniqueNameUseCase get() {
    return MembersInjectors.injectMembers(
        getChannelUniqueNameUseCaseMembersInjector,
        new GetChannelUniqueNameUseCase(
            chatOperationsProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static way for a component to get the factory. It only forwards the four arguments to the
   * constructor and does no null checks.
   */
  public static Factory<GetChannelUniqueNameUseCase> create(
      MembersInjector<GetChannelUniqueNameUseCase> getChannelUniqueNameUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetChannelUniqueNameUseCase_Factory(
        getChannelUniqueNameUseCaseMembersInjector,
        chatOperationsProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
