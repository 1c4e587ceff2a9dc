/*
 * Builds BecomeTwilioUserUseCase instances for dependency injection. Each get() call pulls a
 * ThreadExecutor, PostExecutionThread and Repository from the stored providers, constructs the use
 * case and runs the members injector on it before returning it. The static create() only forwards
 * to the constructor, so providers are stored once and consulted only when get() is called.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BecomeTwilioUserUseCase_Factory implements Factory<BecomeTwilioUserUseCase> {
  /**
   * Applied to every instance after construction so field-injected members are filled; the
   * constructor only sets what it receives.
   */
  private final MembersInjector<BecomeTwilioUserUseCase> becomeTwilioUserUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public BecomeTwilioUserUseCase_Factory(
      MembersInjector<BecomeTwilioUserUseCase> becomeTwilioUserUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Repository> repositoryProvider) {
    this.becomeTwilioUserUseCaseMembersInjector = becomeTwilioUserUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BecomeTwilioUserUseCase get() {
    // Providers are read in the constructor's argument order: executor, post-execution thread,
    // repository. Every call returns a new use case object.
    return MembersInjectors.injectMembers(
        becomeTwilioUserUseCaseMembersInjector,
        new BecomeTwilioUserUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  public static Factory<BecomeTwilioUserUseCase> create(
      MembersInjector<BecomeTwilioUserUseCase> becomeTwilioUserUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Repository> repositoryProvider) {
    return new BecomeTwilioUserUseCase_Factory(
        becomeTwilioUserUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
