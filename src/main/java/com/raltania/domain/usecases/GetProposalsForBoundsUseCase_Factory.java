/*
 * Builds GetProposalsForBoundsUseCase objects for Dagger. get() takes the repository, thread
 * executor and post-execution thread from their providers, constructs the use case with them in
 * that order, and passes it through the members injector before returning it. create() exposes the
 * same construction as a static method, and nothing is cached between calls.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetProposalsForBoundsUseCase_Factory implements Factory<GetProposalsForBoundsUseCase> {
  /**
   * Runs against the finished use case, after its constructor has set the repository.
   */
  private final MembersInjector<GetProposalsForBoundsUseCase>
      getProposalsForBoundsUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without reading them. They are read only when get() is called.
   */
  public GetProposalsForBoundsUseCase_Factory(
      MembersInjector<GetProposalsForBoundsUseCase> getProposalsForBoundsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getProposalsForBoundsUseCaseMembersInjector = getProposalsForBoundsUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetProposalsForBoundsUseCase get() {
    return MembersInjectors.injectMembers(
        getProposalsForBoundsUseCaseMembersInjector,
        new GetProposalsForBoundsUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static wrapper around the constructor with no checks.
   */
  public static Factory<GetProposalsForBoundsUseCase> create(
      MembersInjector<GetProposalsForBoundsUseCase> getProposalsForBoundsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetProposalsForBoundsUseCase_Factory(
        getProposalsForBoundsUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
