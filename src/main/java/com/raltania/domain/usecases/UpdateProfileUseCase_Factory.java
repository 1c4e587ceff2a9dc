/*
 * Creates an UpdateProfileUseCase on demand. get() draws a repository, a thread executor and a
 * post-execution thread from the providers and passes them to the constructor. It then runs the
 * members injector on the result and returns that same object. The four collaborators are fixed at
 * construction and only read afterwards.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for UpdateProfileUseCase. No instance is kept, so each get() builds a new one.
 */
public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  /**
   * Applied to every new instance after the constructor has run, so any injected members are set
   * before the caller sees the object.
   */
  private final MembersInjector<UpdateProfileUseCase> updateProfileUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Nothing is checked for null here; a null provider only fails when get() calls it.
   */
  public UpdateProfileUseCase_Factory(
      MembersInjector<UpdateProfileUseCase> updateProfileUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.updateProfileUseCaseMembersInjector = updateProfileUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // Arguments are evaluated left to right, so the repository is requested first; each get()
    // queries all three providers again.
    return MembersInjectors.injectMembers(
        updateProfileUseCaseMembersInjector,
        new UpdateProfileUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<UpdateProfileUseCase> create(
      MembersInjector<UpdateProfileUseCase> updateProfileUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateProfileUseCase_Factory(
        updateProfileUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
