/*
 * Provides UpdateProfileLocallyUseCase instances to Dagger. get() obtains the repository, thread
 * executor and post-execution thread from their providers and creates a new use case with them. It
 * runs the members injector on that use case before returning it. The use case constructor is
 * package-private, which this same-package factory can call.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateProfileLocallyUseCase_Factory implements Factory<UpdateProfileLocallyUseCase> {
  /**
   * Finishes injection after construction and returns the same instance.
   */
  private final MembersInjector<UpdateProfileLocallyUseCase> updateProfileLocallyUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers as given; none is queried here.
   */
  public UpdateProfileLocallyUseCase_Factory(
      MembersInjector<UpdateProfileLocallyUseCase> updateProfileLocallyUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.updateProfileLocallyUseCaseMembersInjector = updateProfileLocallyUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateProfileLocallyUseCase get() {
    // No instance is reused; each call builds a separate use case.
    return MembersInjectors.injectMembers(
        updateProfileLocallyUseCaseMembersInjector,
        new UpdateProfileLocallyUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Convenience entry that wraps the constructor and reads none of the providers.
   */
  public static Factory<UpdateProfileLocallyUseCase> create(
      MembersInjector<UpdateProfileLocallyUseCase> updateProfileLocallyUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateProfileLocallyUseCase_Factory(
        updateProfileLocallyUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
