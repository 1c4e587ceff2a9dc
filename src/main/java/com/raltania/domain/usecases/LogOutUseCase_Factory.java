/*
 * Creates LogOutUseCase objects for Dagger. Each get() call asks the four providers for a
 * repository, a thread executor, a post-execution thread and chat operations, in that order. It
 * passes them to the constructor, then runs the members injector on the new object and returns it.
 * The factory keeps only the five references it receives and has no other state, so every get()
 * builds a new use case. Whether the dependencies inside it are shared depends on the providers
 * given.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogOutUseCase_Factory implements Factory<LogOutUseCase> {
  /**
   * Applied after construction so that any field or method injection LogOutUseCase declares is
   * done before the caller gets the object.
   */
  private final MembersInjector<LogOutUseCase> logOutUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ChatOperations> chatOperationsProvider;

  public LogOutUseCase_Factory(
      MembersInjector<LogOutUseCase> logOutUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChatOperations> chatOperationsProvider) {
    this.logOutUseCaseMembersInjector = logOutUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.chatOperationsProvider = chatOperationsProvider;
  }

  @Override
  public LogOutUseCase get() {
    // The constructor runs first, so its arguments are set before member injection.
    // MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        logOutUseCaseMembersInjector,
        new LogOutUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            chatOperationsProvider.get()));
  }

  /**
   * Static route to the constructor, with the same parameter order. Nothing is checked here, so a
   * null provider only fails when get() dereferences it.
   */
  public static Factory<LogOutUseCase> create(
      MembersInjector<LogOutUseCase> logOutUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChatOperations> chatOperationsProvider) {
    return new LogOutUseCase_Factory(
        logOutUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        chatOperationsProvider);
  }
}
