/*
 * Dagger factory that makes StoreSelectedCityUseCase objects. get() pulls one value from each of
 * the repository, thread executor and post-execution thread providers and constructs a new use
 * case with them. It then applies the members injector and returns the result. create builds the
 * factory without touching any provider.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreSelectedCityUseCase_Factory implements Factory<StoreSelectedCityUseCase> {
  /**
   * Runs after construction on every instance; MembersInjectors.injectMembers hands back the same
   * object.
   */
  private final MembersInjector<StoreSelectedCityUseCase> storeSelectedCityUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores its arguments; they are read in get().
   */
  public StoreSelectedCityUseCase_Factory(
      MembersInjector<StoreSelectedCityUseCase> storeSelectedCityUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.storeSelectedCityUseCaseMembersInjector = storeSelectedCityUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public StoreSelectedCityUseCase get() {
    // Repeated calls return different use case objects, because a new one is constructed each
    // time.
    return MembersInjectors.injectMembers(
        storeSelectedCityUseCaseMembersInjector,
        new StoreSelectedCityUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Returns the concrete factory under the Factory interface.
   */
  public static Factory<StoreSelectedCityUseCase> create(
      MembersInjector<StoreSelectedCityUseCase> storeSelectedCityUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new StoreSelectedCityUseCase_Factory(
        storeSelectedCityUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
