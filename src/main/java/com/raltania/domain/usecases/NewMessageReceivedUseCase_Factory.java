/*
 * Builds NewMessageReceivedUseCase instances from a MembersInjector and three Providers:
 * repository, thread executor and post-execution thread. Each get() call asks every provider for a
 * value, passes them to the constructor in that order, and then injects members into the new
 * object. create is only a static wrapper around the constructor.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewMessageReceivedUseCase_Factory implements Factory<NewMessageReceivedUseCase> {
  /**
   * Applied to each newly constructed instance, after its constructor has run.
   */
  private final MembersInjector<NewMessageReceivedUseCase>
      newMessageReceivedUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public NewMessageReceivedUseCase_Factory(
      MembersInjector<NewMessageReceivedUseCase> newMessageReceivedUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.newMessageReceivedUseCaseMembersInjector = newMessageReceivedUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public NewMessageReceivedUseCase get() {
    // Builds a fresh object on every call and caches nothing, so any reuse of the repository or
    // executors across instances is decided by the providers.
    return MembersInjectors.injectMembers(
        newMessageReceivedUseCaseMembersInjector,
        new NewMessageReceivedUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Stores the providers without calling them; they are first called when get() runs.
   */
  public static Factory<NewMessageReceivedUseCase> create(
      MembersInjector<NewMessageReceivedUseCase> newMessageReceivedUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new NewMessageReceivedUseCase_Factory(
        newMessageReceivedUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
