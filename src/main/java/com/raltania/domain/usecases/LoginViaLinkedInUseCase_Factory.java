/*
 * Creates LoginViaLinkedInUseCase objects for Dagger. Each get() pulls a repository, a thread
 * executor, a post-execution thread and a LoginOperationsLinkedIn from the providers, in
 * constructor order. It constructs the use case and then runs the members injector on it. The
 * LoginOperationsLinkedIn passed in is the object that later receives forwarded activity results,
 * so the provider's scope decides whether use cases share it. Every get() builds a new use case.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.LoginOperationsLinkedIn;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginViaLinkedInUseCase_Factory implements Factory<LoginViaLinkedInUseCase> {
  /**
   * Runs after the constructor to apply any member injection LoginViaLinkedInUseCase declares.
   */
  private final MembersInjector<LoginViaLinkedInUseCase> loginViaLinkedInUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Called once per get(). If it returns a new instance each time, separate use cases do not share
   * login state.
   */
  private final Provider<LoginOperationsLinkedIn> loginOperationsLinkedInProvider;

  public LoginViaLinkedInUseCase_Factory(
      MembersInjector<LoginViaLinkedInUseCase> loginViaLinkedInUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginOperationsLinkedIn> loginOperationsLinkedInProvider) {
    this.loginViaLinkedInUseCaseMembersInjector = loginViaLinkedInUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loginOperationsLinkedInProvider = loginOperationsLinkedInProvider;
  }

  @Override
  public LoginViaLinkedInUseCase get() {
    // Construction happens before member injection, and MembersInjectors.injectMembers hands back
    // the same object.
    return MembersInjectors.injectMembers(
        loginViaLinkedInUseCaseMembersInjector,
        new LoginViaLinkedInUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            loginOperationsLinkedInProvider.get()));
  }

  /**
   * Static equivalent of the constructor. It performs no checks, so a null provider fails only
   * when get() dereferences it.
   */
  public static Factory<LoginViaLinkedInUseCase> create(
      MembersInjector<LoginViaLinkedInUseCase> loginViaLinkedInUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginOperationsLinkedIn> loginOperationsLinkedInProvider) {
    return new LoginViaLinkedInUseCase_Factory(
        loginViaLinkedInUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        loginOperationsLinkedInProvider);
  }
}
