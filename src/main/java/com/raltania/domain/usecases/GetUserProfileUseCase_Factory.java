/*
 * Gives Dagger new GetUserProfileUseCase objects on demand. Every get call reads the current
 * values of the repository, thread-executor and post-execution-thread providers, passes them to
 * the constructor, and then applies the members injector. The factory itself keeps only the
 * providers and the injector.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  /**
   * Finishes each newly built use case by injecting any annotated members; injectMembers hands
   * back the object it received.
   */
  private final MembersInjector<GetUserProfileUseCase> getUserProfileUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserProfileUseCase_Factory(
      MembersInjector<GetUserProfileUseCase> getUserProfileUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getUserProfileUseCaseMembersInjector = getUserProfileUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    // Creates a distinct instance per call, with providers queried in the same order as the
    // constructor parameters.
    return MembersInjectors.injectMembers(
        getUserProfileUseCaseMembersInjector,
        new GetUserProfileUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the object as a Factory.
   */
  public static Factory<GetUserProfileUseCase> create(
      MembersInjector<GetUserProfileUseCase> getUserProfileUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUserProfileUseCase_Factory(
        getUserProfileUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
