/*
 * Produces UpdateRealEstateUseCase objects for Dagger. Each get() asks its three providers for the
 * repository, the thread executor and the post-execution thread, and calls the constructor with
 * them. It then passes the new use case through the members injector, which returns it. All state
 * is the four final references set by the constructor.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for UpdateRealEstateUseCase. No instance is kept, so each get() builds a new one.
 */
public final class UpdateRealEstateUseCase_Factory implements Factory<UpdateRealEstateUseCase> {
  /**
   * Runs after construction on each instance, so the constructor's own fields are already set when
   * it injects members.
   */
  private final MembersInjector<UpdateRealEstateUseCase> updateRealEstateUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the references without null checks; a null provider fails only once get() uses it.
   */
  public UpdateRealEstateUseCase_Factory(
      MembersInjector<UpdateRealEstateUseCase> updateRealEstateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.updateRealEstateUseCaseMembersInjector = updateRealEstateUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateRealEstateUseCase get() {
    // Provider calls happen in argument order on every get(), so two get() calls produce two
    // separate use cases, each built from its own round of provider calls.
    return MembersInjectors.injectMembers(
        updateRealEstateUseCaseMembersInjector,
        new UpdateRealEstateUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<UpdateRealEstateUseCase> create(
      MembersInjector<UpdateRealEstateUseCase> updateRealEstateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateRealEstateUseCase_Factory(
        updateRealEstateUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
