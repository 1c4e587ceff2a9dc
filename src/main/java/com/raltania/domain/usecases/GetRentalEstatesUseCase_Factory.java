/*
 * Supplies GetRentalEstatesUseCase objects to Dagger. create keeps one provider for each
 * constructor dependency plus a members injector. Each get builds a new use case from whatever the
 * providers return at that moment, then lets the injector finish any member injection.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRentalEstatesUseCase_Factory implements Factory<GetRentalEstatesUseCase> {
  /**
   * Runs after construction so that injectable members of the use case are set. The instance
   * returned by get is the one this injector was applied to.
   */
  private final MembersInjector<GetRentalEstatesUseCase> getRentalEstatesUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRentalEstatesUseCase_Factory(
      MembersInjector<GetRentalEstatesUseCase> getRentalEstatesUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getRentalEstatesUseCaseMembersInjector = getRentalEstatesUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRentalEstatesUseCase get() {
    // Each call produces a separate use case; the three providers are each called once, in the
    // same order as the constructor parameters. Nothing is retained between calls.
    return MembersInjectors.injectMembers(
        getRentalEstatesUseCaseMembersInjector,
        new GetRentalEstatesUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static alternative to the constructor that exposes only the Factory interface to callers.
   */
  public static Factory<GetRentalEstatesUseCase> create(
      MembersInjector<GetRentalEstatesUseCase> getRentalEstatesUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetRentalEstatesUseCase_Factory(
        getRentalEstatesUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
