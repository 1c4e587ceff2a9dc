/*
 * Creates LoginViaEmailUseCase objects for Dagger. On each get() call it pulls a repository, a
 * thread executor and a post-execution thread from its providers, in the constructor's parameter
 * order. It builds the use case with them, then hands the instance to the members injector before
 * returning it. The factory holds only the references passed to its constructor, so every get()
 * yields a new use case object.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginViaEmailUseCase_Factory implements Factory<LoginViaEmailUseCase> {
  /**
   * Runs after the constructor so that any member injection LoginViaEmailUseCase declares is
   * applied to the finished object.
   */
  private final MembersInjector<LoginViaEmailUseCase> loginViaEmailUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginViaEmailUseCase_Factory(
      MembersInjector<LoginViaEmailUseCase> loginViaEmailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginViaEmailUseCaseMembersInjector = loginViaEmailUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoginViaEmailUseCase get() {
    // Providers are queried at call time, not at factory construction, so a provider that throws
    // only surfaces here.
    return MembersInjectors.injectMembers(
        loginViaEmailUseCaseMembersInjector,
        new LoginViaEmailUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly. It keeps the same argument order and does no
   * checks.
   */
  public static Factory<LoginViaEmailUseCase> create(
      MembersInjector<LoginViaEmailUseCase> loginViaEmailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginViaEmailUseCase_Factory(
        loginViaEmailUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
