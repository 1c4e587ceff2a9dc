/*
 * Creates LoginViaInstagramUseCase objects for Dagger. Each get() asks the providers for a
 * repository, a thread executor, a post-execution thread and a LoginOperationsInstagram, in
 * constructor parameter order. It builds the use case and applies the members injector before
 * returning it. The factory holds only the five references it was given, so every call produces a
 * new use case object.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.LoginOperationsInstagram;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginViaInstagramUseCase_Factory implements Factory<LoginViaInstagramUseCase> {
  /**
   * Applied after construction for any member injection LoginViaInstagramUseCase declares.
   */
  private final MembersInjector<LoginViaInstagramUseCase> loginViaInstagramUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Queried on every get(). The provider's scope decides whether separate use cases share one
   * LoginOperationsInstagram.
   */
  private final Provider<LoginOperationsInstagram> loginOperationsInstagramProvider;

  public LoginViaInstagramUseCase_Factory(
      MembersInjector<LoginViaInstagramUseCase> loginViaInstagramUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginOperationsInstagram> loginOperationsInstagramProvider) {
    this.loginViaInstagramUseCaseMembersInjector = loginViaInstagramUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loginOperationsInstagramProvider = loginOperationsInstagramProvider;
  }

  @Override
  public LoginViaInstagramUseCase get() {
    // Providers are resolved at call time, so a failing provider throws here rather than when the
    // factory is created. MembersInjectors.injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        loginViaInstagramUseCaseMembersInjector,
        new LoginViaInstagramUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            loginOperationsInstagramProvider.get()));
  }

  /**
   * Static route to the constructor with identical parameters. No argument is checked, so null
   * providers only fail inside get().
   */
  public static Factory<LoginViaInstagramUseCase> create(
      MembersInjector<LoginViaInstagramUseCase> loginViaInstagramUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginOperationsInstagram> loginOperationsInstagramProvider) {
    return new LoginViaInstagramUseCase_Factory(
        loginViaInstagramUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        loginOperationsInstagramProvider);
  }
}
