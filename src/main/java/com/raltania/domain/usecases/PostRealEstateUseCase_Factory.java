/*
 * Builds PostRealEstateUseCase instances. Each get() call takes the repository, thread executor
 * and post-execution thread from their Providers, constructs a new use case with them, and runs
 * its MembersInjector on the result. create only forwards to the constructor.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostRealEstateUseCase_Factory implements Factory<PostRealEstateUseCase> {
  /**
   * Runs on each instance after construction to fill in any injected members.
   */
  private final MembersInjector<PostRealEstateUseCase> postRealEstateUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PostRealEstateUseCase_Factory(
      MembersInjector<PostRealEstateUseCase> postRealEstateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postRealEstateUseCaseMembersInjector = postRealEstateUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PostRealEstateUseCase get() {
    // Creates a new use case on every call; the provider calls follow the constructor's parameter
    // order.
    return MembersInjectors.injectMembers(
        postRealEstateUseCaseMembersInjector,
        new PostRealEstateUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Returns the factory typed as the Factory interface, without calling any provider.
   */
  public static Factory<PostRealEstateUseCase> create(
      MembersInjector<PostRealEstateUseCase> postRealEstateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PostRealEstateUseCase_Factory(
        postRealEstateUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
