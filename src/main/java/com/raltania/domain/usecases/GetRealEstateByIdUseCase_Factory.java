/*
 * Builds GetRealEstateByIdUseCase objects for Dagger. create stores a members injector and three
 * dependency providers, and each get call asks every provider for a value and passes the values to
 * the use-case constructor. It then runs member injection on the new object before returning it.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRealEstateByIdUseCase_Factory implements Factory<GetRealEstateByIdUseCase> {
  /**
   * Applied to each newly constructed use case to fill any injectable fields or methods.
   * MembersInjectors.injectMembers hands back the same instance it was given.
   */
  private final MembersInjector<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRealEstateByIdUseCase_Factory(
      MembersInjector<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getRealEstateByIdUseCaseMembersInjector = getRealEstateByIdUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRealEstateByIdUseCase get() {
    // Builds a new use case on every call, with no caching, reading the providers in
    // constructor-argument order: repository, thread executor, then post-execution thread. Any
    // exception a provider throws propagates out of get before the constructor runs.
    return MembersInjectors.injectMembers(
        getRealEstateByIdUseCaseMembersInjector,
        new GetRealEstateByIdUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the object as the Factory interface; the
   * arguments are stored unchanged.
   */
  public static Factory<GetRealEstateByIdUseCase> create(
      MembersInjector<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetRealEstateByIdUseCase_Factory(
        getRealEstateByIdUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
