/*
 * Creates InitializeChatUseCase objects for Dagger from four providers and a members injector.
 * Each get asks the chat-operations, repository, thread-executor and post-execution-thread
 * providers for values and calls the constructor with them. Member injection then runs on the
 * result, and the same instance is returned.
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

public final class InitializeChatUseCase_Factory implements Factory<InitializeChatUseCase> {
  private final MembersInjector<InitializeChatUseCase> initializeChatUseCaseMembersInjector;

  /**
   * Extra dependency compared with the other use cases in this package; it is passed as the first
   * constructor argument.
   */
  private final Provider<ChatOperations> chatOperationsProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public InitializeChatUseCase_Factory(
      MembersInjector<InitializeChatUseCase> initializeChatUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.initializeChatUseCaseMembersInjector = initializeChatUseCaseMembersInjector;
    this.chatOperationsProvider = chatOperationsProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public InitializeChatUseCase get() {
    // Argument order must match the InitializeChatUseCase constructor, which takes chat operations
    // first and the executors last. Each call builds a new object, with no caching.
    return MembersInjectors.injectMembers(
        initializeChatUseCaseMembersInjector,
        new InitializeChatUseCase(
            chatOperationsProvider.get(),
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the object typed as Factory, storing all
   * five arguments unchanged.
   */
  public static Factory<InitializeChatUseCase> create(
      MembersInjector<InitializeChatUseCase> initializeChatUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new InitializeChatUseCase_Factory(
        initializeChatUseCaseMembersInjector,
        chatOperationsProvider,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
