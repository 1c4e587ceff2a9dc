/*
 * Produces GetTokenFromSocNetResponseUseCase objects for Dagger. Each get reads a repository, a
 * thread executor and a post-execution thread from the providers held since create or the
 * constructor, builds the use case from them, and runs member injection on it. No instance is
 * reused across calls.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetTokenFromSocNetResponseUseCase_Factory
    implements Factory<GetTokenFromSocNetResponseUseCase> {
  /**
   * Used after construction so that any injectable members of the new use case are set before get
   * returns it; injectMembers returns the instance unchanged.
   */
  private final MembersInjector<GetTokenFromSocNetResponseUseCase>
      getTokenFromSocNetResponseUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTokenFromSocNetResponseUseCase_Factory(
      MembersInjector<GetTokenFromSocNetResponseUseCase>
          getTokenFromSocNetResponseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getTokenFromSocNetResponseUseCaseMembersInjector =
        getTokenFromSocNetResponseUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTokenFromSocNetResponseUseCase get() {
    // Calls the three providers once each, in constructor-argument order, so each call yields a
    // separate use case.
    return MembersInjectors.injectMembers(
        getTokenFromSocNetResponseUseCaseMembersInjector,
        new GetTokenFromSocNetResponseUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the object typed as Factory.
   */
  public static Factory<GetTokenFromSocNetResponseUseCase> create(
      MembersInjector<GetTokenFromSocNetResponseUseCase>
          getTokenFromSocNetResponseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetTokenFromSocNetResponseUseCase_Factory(
        getTokenFromSocNetResponseUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
