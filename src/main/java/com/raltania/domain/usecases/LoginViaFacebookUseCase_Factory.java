/*
 * Creates LoginViaFacebookUseCase objects for Dagger. Each get() fetches a repository, a thread
 * executor, a post-execution thread and a LoginOperationsFacebook from the providers, in
 * constructor order. It constructs the use case with them and applies the members injector before
 * returning. The LoginOperationsFacebook handed over here is the instance that later receives
 * forwarded activity results, so which object that is depends on the provider's scope. Every get()
 * call constructs a fresh use case.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.LoginOperationsFacebook;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginViaFacebookUseCase_Factory implements Factory<LoginViaFacebookUseCase> {
  /**
   * Applied after construction to perform any member injection LoginViaFacebookUseCase declares.
   */
  private final MembersInjector<LoginViaFacebookUseCase> loginViaFacebookUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Queried on every get(); whether it returns a shared or a new LoginOperationsFacebook decides
   * whether separate use cases share login state.
   */
  private final Provider<LoginOperationsFacebook> loginOperationsFacebookProvider;

  public LoginViaFacebookUseCase_Factory(
      MembersInjector<LoginViaFacebookUseCase> loginViaFacebookUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginOperationsFacebook> loginOperationsFacebookProvider) {
    this.loginViaFacebookUseCaseMembersInjector = loginViaFacebookUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loginOperationsFacebookProvider = loginOperationsFacebookProvider;
  }

  @Override
  public LoginViaFacebookUseCase get() {
    // Constructor arguments are resolved before member injection, and
    // MembersInjectors.injectMembers returns the instance it received.
    return MembersInjectors.injectMembers(
        loginViaFacebookUseCaseMembersInjector,
        new LoginViaFacebookUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            loginOperationsFacebookProvider.get()));
  }

  /**
   * Static equivalent of the constructor. Null providers are accepted and only fail once get()
   * dereferences them.
   */
  public static Factory<LoginViaFacebookUseCase> create(
      MembersInjector<LoginViaFacebookUseCase> loginViaFacebookUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginOperationsFacebook> loginOperationsFacebookProvider) {
    return new LoginViaFacebookUseCase_Factory(
        loginViaFacebookUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        loginOperationsFacebookProvider);
  }
}
