/*
 * Builds OpenChannelUseCase instances. It holds a MembersInjector and four Providers. Each get()
 * call pulls chat operations, repository, thread executor and post-execution thread, passes them
 * to the constructor in that order, and then applies member injection. create is a static wrapper
 * around the constructor.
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

public final class OpenChannelUseCase_Factory implements Factory<OpenChannelUseCase> {
  /**
   * Run on each new instance once it has been constructed.
   */
  private final MembersInjector<OpenChannelUseCase> openChannelUseCaseMembersInjector;

  private final Provider<ChatOperations> chatOperationsProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public OpenChannelUseCase_Factory(
      MembersInjector<OpenChannelUseCase> openChannelUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.openChannelUseCaseMembersInjector = openChannelUseCaseMembersInjector;
    this.chatOperationsProvider = chatOperationsProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OpenChannelUseCase get() {
    // Nothing is cached: each call creates a new OpenChannelUseCase. This matters because that
    // class keeps the access token in an instance field, so separate get() results do not share
    // it.
    return MembersInjectors.injectMembers(
        openChannelUseCaseMembersInjector,
        new OpenChannelUseCase(
            chatOperationsProvider.get(),
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static Factory<OpenChannelUseCase> create(
      MembersInjector<OpenChannelUseCase> openChannelUseCaseMembersInjector,
      Provider<ChatOperations> chatOperationsProvider,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OpenChannelUseCase_Factory(
        openChannelUseCaseMembersInjector,
        chatOperationsProvider,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
