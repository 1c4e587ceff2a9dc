/*
 * Builds RegisterViaEmailUseCase instances. It holds a MembersInjector and Providers for the
 * repository, thread executor and post-execution thread. Each get() call pulls a value from every
 * provider, constructs a new use case, and applies member injection before returning it. create is
 * a static wrapper around the constructor.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterViaEmailUseCase_Factory implements Factory<RegisterViaEmailUseCase> {
  /**
   * Applied after construction, on top of the constructor arguments.
   */
  private final MembersInjector<RegisterViaEmailUseCase> registerViaEmailUseCaseMembersInjector;

  private final Provider<Repository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RegisterViaEmailUseCase_Factory(
      MembersInjector<RegisterViaEmailUseCase> registerViaEmailUseCaseMembersInjector,
      Provider<Repository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.registerViaEmailUseCaseMembersInjector = registerViaEmailUseCaseMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RegisterViaEmailUseCase get() {
    // Nothing is reused between calls; every get() creates a new object, in constructor parameter
    // order.
    return MembersInjectors.injectMembers(
        registerViaEmailUseCaseMembersInjector,
        new RegisterViaEmailUseCase(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Stores the providers for later and calls none of them.
   */
  public static Factory<RegisterViaEmailUseCase> create(
      MembersInjector<RegisterViaEmailUseCase> registerViaEmailUseCaseMembersInjector,
      Provider<Repository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegisterViaEmailUseCase_Factory(
        registerViaEmailUseCaseMembersInjector,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
