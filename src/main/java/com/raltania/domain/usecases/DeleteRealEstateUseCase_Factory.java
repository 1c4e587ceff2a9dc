/*
 * Creates DeleteRealEstateUseCase instances for dependency injection. Each get() call pulls a
 * repository, thread executor and post-execution thread from the stored providers, constructs the
 * use case and applies the members injector before returning it. The static create() only forwards
 * to the constructor, so no provider is consulted until get() runs.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteRealEstateUseCase_Factory implements Factory<DeleteRealEstateUseCase> {
  /**
   * Applied to each constructed instance to fill field-injected members.
   */
  private final MembersInjector<DeleteRealEstateUseCase> deleteRealEstateUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteRealEstateUseCase_Factory(
      MembersInjector<DeleteRealEstateUseCase> deleteRealEstateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.deleteRealEstateUseCaseMembersInjector = deleteRealEstateUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteRealEstateUseCase get() {
    // Providers are read in the constructor's order: repository, executor, post-execution thread.
    // Each call returns a new use case object.
    return MembersInjectors.injectMembers(
        deleteRealEstateUseCaseMembersInjector,
        new DeleteRealEstateUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<DeleteRealEstateUseCase> create(
      MembersInjector<DeleteRealEstateUseCase> deleteRealEstateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteRealEstateUseCase_Factory(
        deleteRealEstateUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
