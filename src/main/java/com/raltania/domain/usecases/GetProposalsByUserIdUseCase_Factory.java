/*
 * Supplies GetProposalsByUserIdUseCase instances to Dagger. get() reads the repository, thread
 * executor and post-execution thread from their providers, passes them to the public use case
 * constructor in that order, and then runs the members injector on the new object before returning
 * it. The factory holds only final references.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetProposalsByUserIdUseCase_Factory implements Factory<GetProposalsByUserIdUseCase> {
  /**
   * Applied after construction through MembersInjectors.injectMembers, which returns the same
   * instance it received.
   */
  private final MembersInjector<GetProposalsByUserIdUseCase>
      getProposalsByUserIdUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Saves the four arguments as they are. A null here surfaces only when get() is called.
   */
  public GetProposalsByUserIdUseCase_Factory(
      MembersInjector<GetProposalsByUserIdUseCase> getProposalsByUserIdUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getProposalsByUserIdUseCaseMembersInjector = getProposalsByUserIdUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetProposalsByUserIdUseCase get() {
    return MembersInjectors.injectMembers(
        getProposalsByUserIdUseCaseMembersInjector,
        new GetProposalsByUserIdUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static convenience that only forwards to the constructor.
   */
  public static Factory<GetProposalsByUserIdUseCase> create(
      MembersInjector<GetProposalsByUserIdUseCase> getProposalsByUserIdUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetProposalsByUserIdUseCase_Factory(
        getProposalsByUserIdUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
