/*
 * Builds RetrieveUserProfileUseCase objects for Dagger. Each get() call asks the repository,
 * thread executor and post-execution thread providers for a value, in that order. It hands them to
 * the use case constructor and runs the members injector on the new object before returning it.
 * The create method just stores the four arguments in a new factory, so no provider is queried
 * until get() runs.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RetrieveUserProfileUseCase_Factory implements Factory<RetrieveUserProfileUseCase> {
  /**
   * Run on each new use case after construction; injectMembers returns the same object it was
   * passed, so the caller gets the injected instance.
   */
  private final MembersInjector<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RetrieveUserProfileUseCase_Factory(
      MembersInjector<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.retrieveUserProfileUseCaseMembersInjector = retrieveUserProfileUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RetrieveUserProfileUseCase get() {
    // No instance is kept here, so two calls give two separate use cases even if the providers
    // hand back shared dependencies.
    return MembersInjectors.injectMembers(
        retrieveUserProfileUseCaseMembersInjector,
        new RetrieveUserProfileUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  public static Factory<RetrieveUserProfileUseCase> create(
      MembersInjector<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RetrieveUserProfileUseCase_Factory(
        retrieveUserProfileUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
