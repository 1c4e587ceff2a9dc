/*
 * Creates LoginViaGoogleUseCase objects for Dagger. On each get() it pulls a thread executor, a
 * post-execution thread and a LoginOperationsGoogle from its providers and constructs the use case
 * with them. It then runs the members injector on the result. Unlike the other login factories
 * here, no repository is requested, matching the three-argument constructor. A new use case is
 * built on every get() call.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.LoginOperationsGoogle;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginViaGoogleUseCase_Factory implements Factory<LoginViaGoogleUseCase> {
  /**
   * Runs after construction to apply any member injection LoginViaGoogleUseCase declares.
   */
  private final MembersInjector<LoginViaGoogleUseCase> loginViaGoogleUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Its scope decides whether separate use cases share one LoginOperationsGoogle and therefore one
   * pending login.
   */
  private final Provider<LoginOperationsGoogle> loginOperationsGoogleProvider;

  public LoginViaGoogleUseCase_Factory(
      MembersInjector<LoginViaGoogleUseCase> loginViaGoogleUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginOperationsGoogle> loginOperationsGoogleProvider) {
    this.loginViaGoogleUseCaseMembersInjector = loginViaGoogleUseCaseMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loginOperationsGoogleProvider = loginOperationsGoogleProvider;
  }

  @Override
  public LoginViaGoogleUseCase get() {
    // This factory sits in the same package, which lets it call the use case's package-private
    // constructor.
    return MembersInjectors.injectMembers(
        loginViaGoogleUseCaseMembersInjector,
        new LoginViaGoogleUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            loginOperationsGoogleProvider.get()));
  }

  /**
   * Static equivalent of the constructor, with the same argument order. Providers are not checked
   * until get() uses them.
   */
  public static Factory<LoginViaGoogleUseCase> create(
      MembersInjector<LoginViaGoogleUseCase> loginViaGoogleUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginOperationsGoogle> loginOperationsGoogleProvider) {
    return new LoginViaGoogleUseCase_Factory(
        loginViaGoogleUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        loginOperationsGoogleProvider);
  }
}
