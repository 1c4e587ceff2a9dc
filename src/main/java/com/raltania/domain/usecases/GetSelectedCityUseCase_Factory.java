/*
 * Creates GetSelectedCityUseCase objects for Dagger. A repository, a thread executor and a
 * post-execution thread are pulled from their providers on every get and passed to the
 * constructor. The stored members injector then finishes the object.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSelectedCityUseCase_Factory implements Factory<GetSelectedCityUseCase> {
  /**
   * Completes injection of fields or methods on each object that get builds. injectMembers returns
   * its second argument, so the caller receives exactly the constructed instance.
   */
  private final MembersInjector<GetSelectedCityUseCase> getSelectedCityUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSelectedCityUseCase_Factory(
      MembersInjector<GetSelectedCityUseCase> getSelectedCityUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getSelectedCityUseCaseMembersInjector = getSelectedCityUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSelectedCityUseCase get() {
    // Builds a fresh instance per call rather than a shared one; provider values are fetched in
    // constructor order: repository, executor, post-execution thread.
    return MembersInjectors.injectMembers(
        getSelectedCityUseCaseMembersInjector,
        new GetSelectedCityUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the object typed as Factory, with its four
   * arguments stored unchanged.
   */
  public static Factory<GetSelectedCityUseCase> create(
      MembersInjector<GetSelectedCityUseCase> getSelectedCityUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSelectedCityUseCase_Factory(
        getSelectedCityUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
