/*
 * Wires the presenter for an ActivityLogin from services held by an ApplicationComponent. The
 * Builder collects an ActivityLoginModule and an ApplicationComponent, and build() fails unless
 * both are present. initialize chains providers: parent adapters feed a profile use case and a
 * chat-initialization use case, and the latter feeds a token-update use case. The profile and
 * token use cases feed the default presenter, which the module exposes as PresenterActivityLogin,
 * cached once per component. injectActivity gives that presenter to the activity.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.GetUserProfileUseCase;
import com.raltania.domain.usecases.GetUserProfileUseCase_Factory;
import com.raltania.domain.usecases.InitializeChatUseCase;
import com.raltania.domain.usecases.InitializeChatUseCase_Factory;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase_Factory;
import com.raltania.presentation.di.modules.ActivityLoginModule;
import com.raltania.presentation.di.modules.ActivityLoginModule_ProvidePresenterActivityLoginFactory;
import com.raltania.presentation.presenter.DefaultPresenterActivityLogin;
import com.raltania.presentation.presenter.DefaultPresenterActivityLogin_Factory;
import com.raltania.presentation.presenter.PresenterActivityLogin;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.presentation.view.activity.ActivityLogin_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityLoginComponent implements ActivityLoginComponent {
  /**
   * Every field is assigned once in initialize, and each assignment may read fields set before it,
   * so that sequence is what must be kept.
   */
  private Provider<Repository> userRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;
  private Provider<ChatOperations> chatOperationsProvider;
  private Provider<InitializeChatUseCase> initializeChatUseCaseProvider;
  private Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider;
  private Provider<DefaultPresenterActivityLogin> defaultPresenterActivityLoginProvider;
  private Provider<PresenterActivityLogin> providePresenterActivityLoginProvider;
  private MembersInjector<ActivityLogin> activityLoginMembersInjector;

  private DaggerActivityLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The repository and thread adapters come first because the use-case factories below capture
    // these field values when create() runs. An unassigned field would be captured as null.
    this.userRepositoryProvider =
        new UserRepositoryProvider(builder.applicationComponent);

    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    // The profile use case needs only the repository and the two thread providers; noOp() means no
    // member injection runs on it.
    this.getUserProfileUseCaseProvider =
        GetUserProfileUseCase_Factory.create(
            MembersInjectors.<GetUserProfileUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Chat operations are assigned only here, after the profile use case that does not need them.
    // They are still assigned before InitializeChatUseCase_Factory captures the field; moving this
    // below that call would capture null.
    this.chatOperationsProvider =
        new ChatOperationsProvider(builder.applicationComponent);

    this.initializeChatUseCaseProvider =
        InitializeChatUseCase_Factory.create(
            MembersInjectors.<InitializeChatUseCase>noOp(),
            chatOperationsProvider,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Depends on the chat-initialization provider just built, so the two assignments cannot swap.
    this.twilioUpdateFCMTokenUseCaseProvider =
        TwilioUpdateFCMTokenUseCase_Factory.create(
            MembersInjectors.<TwilioUpdateFCMTokenUseCase>noOp(),
            userRepositoryProvider,
            chatOperationsProvider,
            initializeChatUseCaseProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Only two use cases reach the login presenter; chat initialization reaches it solely through
    // the token use case. This factory is unscoped, so each get() builds new instances of both.
    this.defaultPresenterActivityLoginProvider =
        DefaultPresenterActivityLogin_Factory.create(
            getUserProfileUseCaseProvider, twilioUpdateFCMTokenUseCaseProvider);

    // DoubleCheck limits the module method to one call per component instance, and every later
    // get() returns that first presenter.
    this.providePresenterActivityLoginProvider =
        DoubleCheck.provider(
            ActivityLoginModule_ProvidePresenterActivityLoginFactory.create(
                builder.activityLoginModule, defaultPresenterActivityLoginProvider));

    // The login activity is injected with the cached presenter only.
    this.activityLoginMembersInjector =
        ActivityLogin_MembersInjector.create(providePresenterActivityLoginProvider);
  }

  @Override
  public void injectActivity(ActivityLogin activity) {
    activityLoginMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null through checkNotNull, so build() fails only for a setter never
   * called.
   */
  public static final class Builder {
    private ActivityLoginModule activityLoginModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ActivityLoginComponent build() {
      // The module is checked first: a builder given neither input throws an exception naming
      // ActivityLoginModule.
      if (activityLoginModule == null) {
        throw new IllegalStateException(ActivityLoginModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityLoginComponent(this);
    }

    public Builder activityLoginModule(ActivityLoginModule activityLoginModule) {
      this.activityLoginModule = Preconditions.checkNotNull(activityLoginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Delegates each get() to the parent's userRepository() and caches nothing here.
   */
  private static class UserRepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    UserRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      // A null from the parent throws NullPointerException with this message when a use case is
      // built, not at build().
      return Preconditions.checkNotNull(
          applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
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
          applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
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
          applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves both the chat-initialization and token-update factories, asking the parent's
   * chatOperations() on every get().
   */
  private static class ChatOperationsProvider implements Provider<ChatOperations> {
    private final ApplicationComponent applicationComponent;

    ChatOperationsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChatOperations get() {
      return Preconditions.checkNotNull(
          applicationComponent.chatOperations(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
