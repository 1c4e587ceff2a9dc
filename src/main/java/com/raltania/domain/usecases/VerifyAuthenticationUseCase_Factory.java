/*
 * Supplies VerifyAuthenticationUseCase instances to Dagger. get() reads one value from each of
 * three providers, hands them to the use case's constructor, then lets the members injector finish
 * the object and returns it. The factory holds only the four references given at construction and
 * never replaces them.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for VerifyAuthenticationUseCase. No instance is kept, so each get() builds a new one.
 */
public final class VerifyAuthenticationUseCase_Factory implements Factory<VerifyAuthenticationUseCase> {
  /**
   * Invoked on each freshly built use case; injectMembers returns the same instance it receives.
   */
  private final MembersInjector<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No argument is checked here; a null provider only surfaces as an exception inside get().
   */
  public VerifyAuthenticationUseCase_Factory(
      MembersInjector<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.verifyAuthenticationUseCaseMembersInjector = verifyAuthenticationUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VerifyAuthenticationUseCase get() {
    // Each call repeats all three provider lookups in the order written: repository, thread
    // executor, post-execution thread.
    return MembersInjectors.injectMembers(
        verifyAuthenticationUseCaseMembersInjector,
        new VerifyAuthenticationUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<VerifyAuthenticationUseCase> create(
      MembersInjector<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Same as the public constructor; create() adds nothing but a Factory-typed return.
    return new VerifyAuthenticationUseCase_Factory(
        verifyAuthenticationUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
