/*
 * Builds MessageReadUseCase instances. It holds a MembersInjector and five Providers, one per
 * constructor argument. Each get() call pulls a value from every provider, constructs a new use
 * case, and applies member injection before returning it. create does nothing beyond calling the
 * constructor.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageReadUseCase_Factory implements Factory<MessageReadUseCase> {
  /**
   * Run on each new instance after its constructor, so injected members are set after the
   * constructor arguments.
   */
  private final MembersInjector<MessageReadUseCase>
      messageReadUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The two nested use cases come from their own providers. Whether a built MessageReadUseCase
   * shares them with other callers depends entirely on what these providers return.
   */
  private final Provider<UpdateProfileLocallyUseCase> updateProfileLocallyUseCaseProvider;

  private final Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  public MessageReadUseCase_Factory(
      MembersInjector<MessageReadUseCase> messageReadUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateProfileLocallyUseCase> updateProfileLocallyUseCaseProvider,
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider) {
    this.messageReadUseCaseMembersInjector = messageReadUseCaseMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.updateProfileLocallyUseCaseProvider = updateProfileLocallyUseCaseProvider;
    this.retrieveUserProfileUseCaseProvider = retrieveUserProfileUseCaseProvider;
  }

  @Override
  public MessageReadUseCase get() {
    // A new MessageReadUseCase is created on every call. The arguments follow the use case's
    // constructor order: repository, thread executor, post-execution thread, local profile update
    // use case, profile retrieval use case. Reordering the provider calls would pass the wrong
    // objects or fail to compile.
    return MembersInjectors.injectMembers(
        messageReadUseCaseMembersInjector,
        new MessageReadUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            updateProfileLocallyUseCaseProvider.get(),
            retrieveUserProfileUseCaseProvider.get()));
  }

  /**
   * Wraps the constructor and returns the result typed as the Factory interface; the providers are
   * stored, not called, until get().
   */
  public static Factory<MessageReadUseCase> create(
      MembersInjector<MessageReadUseCase> messageReadUseCaseMembersInjector,
      Provider<Repository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UpdateProfileLocallyUseCase> updateProfileLocallyUseCaseProvider,
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider) {
    return new MessageReadUseCase_Factory(
        messageReadUseCaseMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        updateProfileLocallyUseCaseProvider,
        retrieveUserProfileUseCaseProvider);
  }
}
