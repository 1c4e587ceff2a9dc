/*
 * Creates ForgotPasswordUseCase instances for dependency injection. Each get() call reads a
 * repository, thread executor and post-execution thread from the stored providers, constructs the
 * use case and runs the members injector on it before returning it. create() is a static shortcut
 * to the constructor, so no provider is touched until get() runs.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  /**
   * Fills field-injected members on each instance after the constructor has run.
   */
  private final MembersInjector<ForgotPasswordUseCase> forgotPasswordUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ForgotPasswordUseCase_Factory(
      MembersInjector<ForgotPasswordUseCase> forgotPasswordUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.forgotPasswordUseCaseMembersInjector = forgotPasswordUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // Arguments follow the ForgotPasswordUseCase constructor order: repository, executor,
    // post-execution thread. Every call yields a new object.
    return MembersInjectors.injectMembers(
        forgotPasswordUseCaseMembersInjector,
        new ForgotPasswordUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<ForgotPasswordUseCase> create(
      MembersInjector<ForgotPasswordUseCase> forgotPasswordUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ForgotPasswordUseCase_Factory(
        forgotPasswordUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
