/*
 * Dagger factory for SearchRealEstateUseCase. It holds a members injector and three providers.
 * get() builds a fresh use case from the repository, thread executor and post-execution thread
 * providers and passes it through the injector before returning it. create is a static shortcut to
 * the constructor and queries nothing.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchRealEstateUseCase_Factory implements Factory<SearchRealEstateUseCase> {
  /**
   * Applied after the constructor so any injected fields or methods are filled in before the
   * instance leaves the factory.
   */
  private final MembersInjector<SearchRealEstateUseCase> searchRealEstateUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SearchRealEstateUseCase_Factory(
      MembersInjector<SearchRealEstateUseCase> searchRealEstateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.searchRealEstateUseCaseMembersInjector = searchRealEstateUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchRealEstateUseCase get() {
    // Every call constructs a new SearchRealEstateUseCase; whether its dependencies are shared
    // depends on the providers, not on this factory.
    return MembersInjectors.injectMembers(
        searchRealEstateUseCaseMembersInjector,
        new SearchRealEstateUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Returns the factory typed as Factory so callers depend only on get().
   */
  public static Factory<SearchRealEstateUseCase> create(
      MembersInjector<SearchRealEstateUseCase> searchRealEstateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SearchRealEstateUseCase_Factory(
        searchRealEstateUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
