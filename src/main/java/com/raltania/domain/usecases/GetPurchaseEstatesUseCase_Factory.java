/*
 * Supplies GetPurchaseEstatesUseCase instances to Dagger. get() reads one value from each of the
 * three providers, builds the use case with repository, thread executor and post-execution thread
 * in that order, then runs the members injector on it and returns it. create() is a static
 * shortcut to the constructor, and the factory itself holds only final references.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPurchaseEstatesUseCase_Factory implements Factory<GetPurchaseEstatesUseCase> {
  /**
   * Invoked after construction, so anything it injects is added to an already built use case.
   */
  private final MembersInjector<GetPurchaseEstatesUseCase> getPurchaseEstatesUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the four arguments unchanged. A null one only fails when get() is called.
   */
  public GetPurchaseEstatesUseCase_Factory(
      MembersInjector<GetPurchaseEstatesUseCase> getPurchaseEstatesUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getPurchaseEstatesUseCaseMembersInjector = getPurchaseEstatesUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPurchaseEstatesUseCase get() {
    return MembersInjectors.injectMembers(
        getPurchaseEstatesUseCaseMembersInjector,
        new GetPurchaseEstatesUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Forwards to the constructor and adds no caching.
   */
  public static Factory<GetPurchaseEstatesUseCase> create(
      MembersInjector<GetPurchaseEstatesUseCase> getPurchaseEstatesUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPurchaseEstatesUseCase_Factory(
        getPurchaseEstatesUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
