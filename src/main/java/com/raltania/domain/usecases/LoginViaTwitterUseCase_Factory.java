/*
 * Builds LoginViaTwitterUseCase instances. It keeps one Provider per constructor argument plus a
 * MembersInjector. Each get() call pulls a value from every provider, constructs a new use case
 * from them, and then runs member injection on it before returning it. create only calls the
 * constructor and returns the result typed as Factory.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.LoginOperationsTwitter;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginViaTwitterUseCase_Factory implements Factory<LoginViaTwitterUseCase> {
  /**
   * Applied after construction, so any injected fields or methods on the use case are filled in on
   * top of the constructor arguments.
   */
  private final MembersInjector<LoginViaTwitterUseCase>
      loginViaTwitterUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LoginOperationsTwitter> loginOperationsTwitterProvider;

  public LoginViaTwitterUseCase_Factory(
      MembersInjector<LoginViaTwitterUseCase> loginViaTwitterUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginOperationsTwitter> loginOperationsTwitterProvider) {
    this.loginViaTwitterUseCaseMembersInjector = loginViaTwitterUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loginOperationsTwitterProvider = loginOperationsTwitterProvider;
  }

  @Override
  public LoginViaTwitterUseCase get() {
    // Nothing is cached: every call asks all four providers again and builds a new object, so any
    // instance sharing comes only from the providers. The argument order must match the use case
    // constructor: repository, thread executor, post-execution thread, Twitter login operations.
    return MembersInjectors.injectMembers(
        loginViaTwitterUseCaseMembersInjector,
        new LoginViaTwitterUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            loginOperationsTwitterProvider.get()));
  }

  /**
   * Equivalent to the public constructor, with the result exposed as the Factory interface.
   */
  public static Factory<LoginViaTwitterUseCase> create(
      MembersInjector<LoginViaTwitterUseCase> loginViaTwitterUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginOperationsTwitter> loginOperationsTwitterProvider) {
    return new LoginViaTwitterUseCase_Factory(
        loginViaTwitterUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        loginOperationsTwitterProvider);
  }
}
