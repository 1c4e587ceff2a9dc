/*
 * Builds the object graph that gives an FCMInstanceIDService its token-update use case. It draws
 * the repository, chat operations, thread executor and post-execution thread from an
 * ApplicationComponent. The builder needs only the application component; build() checks it and
 * the private constructor wires providers in initialize. Four adapters feed InitializeChatUseCase,
 * and the same four plus that provider feed the token-update use case, which the service's members
 * injector receives through injectService. No provider here is wrapped in DoubleCheck, so this
 * component caches no instance itself.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.InitializeChatUseCase;
import com.raltania.domain.usecases.InitializeChatUseCase_Factory;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase_Factory;
import com.raltania.presentation.di.modules.ServiceFCMInstanceIDModule;
import com.raltania.presentation.service.notification.FCMInstanceIDService;
import com.raltania.presentation.service.notification.FCMInstanceIDService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerServiceFCMInstanceIdComponent implements ServiceFCMInstanceIdComponent {
  private Provider<Repository> userRepositoryProvider;

  private Provider<ChatOperations> chatOperationsProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<InitializeChatUseCase> initializeChatUseCaseProvider;

  private Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider;

  private MembersInjector<FCMInstanceIDService> fCMInstanceIDServiceMembersInjector;

  private DaggerServiceFCMInstanceIdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The initialize-chat provider must be assigned before the token-update factory that takes it as
   * an argument. The four adapters must come before both, since factories keep the references they
   * are given.
   */
  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new UserRepositoryProvider(builder.applicationComponent);

    this.chatOperationsProvider =
        new ChatOperationsProvider(builder.applicationComponent);

    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    this.initializeChatUseCaseProvider =
        InitializeChatUseCase_Factory.create(
            MembersInjectors.<InitializeChatUseCase>noOp(),
            chatOperationsProvider,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Receives the same adapter instances as the initialize-chat factory, so both use cases reach
    // the repository, chat operations and executors through one route each.
    this.twilioUpdateFCMTokenUseCaseProvider =
        TwilioUpdateFCMTokenUseCase_Factory.create(
            MembersInjectors.<TwilioUpdateFCMTokenUseCase>noOp(),
            userRepositoryProvider,
            chatOperationsProvider,
            initializeChatUseCaseProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.fCMInstanceIDServiceMembersInjector =
        FCMInstanceIDService_MembersInjector.create(twilioUpdateFCMTokenUseCaseProvider);
  }

  /**
   * Sets the service's injectable members through the token-update use case provider wired in
   * initialize.
   */
  @Override
  public void injectService(FCMInstanceIDService fCMInstanceIDService) {
    fCMInstanceIDServiceMembersInjector.injectMembers(fCMInstanceIDService);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only the application component is checked; without it this throws an IllegalStateException
     * naming ApplicationComponent.
     */
    public ServiceFCMInstanceIdComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceFCMInstanceIdComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder serviceFCMInstanceIDModule(ServiceFCMInstanceIDModule serviceFCMInstanceIDModule) {
      // A null module still fails here, but a non-null one is dropped rather than stored, so
      // build() never depends on this call.
      Preconditions.checkNotNull(serviceFCMInstanceIDModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class UserRepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    UserRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(
          applicationComponent.userRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like its sibling adapters, this asks the application component for chat operations on every
   * get(). It throws a NullPointerException with the given message when the component returns
   * null.
   */
  private static class ChatOperationsProvider implements Provider<ChatOperations> {
    private final ApplicationComponent applicationComponent;

    ChatOperationsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChatOperations get() {
      return Preconditions.checkNotNull(
          applicationComponent.chatOperations(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
