/*
 * Builds the object graph for the messages screen. A Builder collects the screen's module and the
 * application component. initialize links providers for chat operations, the repository and the
 * two executors into nine use-case factories, then into one presenter, then into an injector, and
 * injectActivity hands that presenter to an ActivityMessages. Objects from the application
 * component are fetched on each get, not at build time. Only the presenter is cached, so every
 * activity injected through one component receives the same presenter.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.BecomeTwilioUserUseCase;
import com.raltania.domain.usecases.BecomeTwilioUserUseCase_Factory;
import com.raltania.domain.usecases.ContactUserUseCase;
import com.raltania.domain.usecases.ContactUserUseCase_Factory;
import com.raltania.domain.usecases.GetChannelUniqueNameUseCase;
import com.raltania.domain.usecases.GetChannelUniqueNameUseCase_Factory;
import com.raltania.domain.usecases.GetPreviousMessagesUseCase;
import com.raltania.domain.usecases.GetPreviousMessagesUseCase_Factory;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase_Factory;
import com.raltania.domain.usecases.InitializeChatUseCase;
import com.raltania.domain.usecases.InitializeChatUseCase_Factory;
import com.raltania.domain.usecases.OpenChannelUseCase;
import com.raltania.domain.usecases.OpenChannelUseCase_Factory;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase_Factory;
import com.raltania.domain.usecases.SendMessageUseCase;
import com.raltania.domain.usecases.SendMessageUseCase_Factory;
import com.raltania.presentation.di.modules.ActivityMessagesModule;
import com.raltania.presentation.di.modules.ActivityMessagesModule_ProvidePresenterActivityMessagesFactory;
import com.raltania.presentation.presenter.DefaultPresenterActivityMessages;
import com.raltania.presentation.presenter.DefaultPresenterActivityMessages_Factory;
import com.raltania.presentation.presenter.PresenterActivityMessages;
import com.raltania.presentation.view.activity.ActivityMessages;
import com.raltania.presentation.view.activity.ActivityMessages_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityMessagesComponent implements ActivityMessagesComponent {
  /**
   * Each of the four application-level providers reads from the application component on every get
   * call, so any caching of those objects comes from that component and not from this one.
   */
  private Provider<Repository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ChatOperations> chatOperationsProvider;

  /**
   * Use-case providers are plain factories with no DoubleCheck wrapper, so each get builds a new
   * use case; initializeChatUseCaseProvider is read both by contactUserUseCaseProvider and by the
   * presenter, and each of them receives its own instance.
   */
  private Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private Provider<InitializeChatUseCase> initializeChatUseCaseProvider;

  private Provider<BecomeTwilioUserUseCase> becomeTwilioUserUseCaseProvider;

  private Provider<ContactUserUseCase> contactUserUseCaseProvider;

  private Provider<GetPreviousMessagesUseCase> getPreviousMessagesUseCaseProvider;

  private Provider<OpenChannelUseCase> openChannelUseCaseProvider;

  private Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  private Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider;

  private Provider<GetChannelUniqueNameUseCase> getChannelUniqueNameUseCaseProvider;

  private Provider<DefaultPresenterActivityMessages> defaultPresenterActivityMessagesProvider;

  /**
   * The only cached binding: DoubleCheck makes the first get call the module method and return
   * that same presenter on every later call, even across threads.
   */
  private Provider<PresenterActivityMessages> providePresenterActivityMessagesProvider;

  /**
   * Built from the cached presenter provider, so whatever it injects into an ActivityMessages is
   * that single presenter.
   */
  private MembersInjector<ActivityMessages> activityMessagesMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that both inputs are non-null.
   */
  private DaggerActivityMessagesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters: each create call receives the current value of the provider fields, so a
   * provider must be assigned before any factory that takes it, or null would be handed over.
   * Application-component providers come first, then use cases, then the presenter, then the
   * injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.chatOperationsProvider = new ChatOperationsProvider(builder.applicationComponent);

    this.userRepositoryProvider = new UserRepositoryProvider(builder.applicationComponent);

    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    // The noOp member injectors mean these use cases receive everything through their constructors
    // and nothing through fields after construction.
    this.sendMessageUseCaseProvider =
        SendMessageUseCase_Factory.create(
            MembersInjectors.<SendMessageUseCase>noOp(),
            chatOperationsProvider,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.initializeChatUseCaseProvider =
        InitializeChatUseCase_Factory.create(
            MembersInjectors.<InitializeChatUseCase>noOp(),
            chatOperationsProvider,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.becomeTwilioUserUseCaseProvider =
        BecomeTwilioUserUseCase_Factory.create(
            MembersInjectors.<BecomeTwilioUserUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            userRepositoryProvider);

    // Takes initializeChatUseCaseProvider and becomeTwilioUserUseCaseProvider, which is why those
    // two are assigned just above; each contact use case built pulls a new instance of both.
    this.contactUserUseCaseProvider =
        ContactUserUseCase_Factory.create(
            MembersInjectors.<ContactUserUseCase>noOp(),
            chatOperationsProvider,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            initializeChatUseCaseProvider,
            becomeTwilioUserUseCaseProvider);

    this.getPreviousMessagesUseCaseProvider =
        GetPreviousMessagesUseCase_Factory.create(
            MembersInjectors.<GetPreviousMessagesUseCase>noOp(),
            chatOperationsProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.openChannelUseCaseProvider =
        OpenChannelUseCase_Factory.create(
            MembersInjectors.<OpenChannelUseCase>noOp(),
            chatOperationsProvider,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.retrieveUserProfileUseCaseProvider =
        RetrieveUserProfileUseCase_Factory.create(
            MembersInjectors.<RetrieveUserProfileUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.getRealEstateByIdUseCaseProvider =
        GetRealEstateByIdUseCase_Factory.create(
            MembersInjectors.<GetRealEstateByIdUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.getChannelUniqueNameUseCaseProvider =
        GetChannelUniqueNameUseCase_Factory.create(
            MembersInjectors.<GetChannelUniqueNameUseCase>noOp(),
            chatOperationsProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Takes eight of the use cases; becomeTwilioUserUseCaseProvider reaches the presenter only
    // through the contact use case. This provider is not cached, so every get yields a new
    // presenter, but only the module factory below reads it.
    this.defaultPresenterActivityMessagesProvider =
        DefaultPresenterActivityMessages_Factory.create(
            sendMessageUseCaseProvider,
            contactUserUseCaseProvider,
            getPreviousMessagesUseCaseProvider,
            openChannelUseCaseProvider,
            retrieveUserProfileUseCaseProvider,
            getRealEstateByIdUseCaseProvider,
            getChannelUniqueNameUseCaseProvider,
            initializeChatUseCaseProvider);

    // Whatever the module method returns on its first call is kept for the life of this component;
    // builder.activityMessagesModule is non-null here because build checked it.
    this.providePresenterActivityMessagesProvider =
        DoubleCheck.provider(
            ActivityMessagesModule_ProvidePresenterActivityMessagesFactory.create(
                builder.activityMessagesModule, defaultPresenterActivityMessagesProvider));

    this.activityMessagesMembersInjector =
        ActivityMessages_MembersInjector.create(providePresenterActivityMessagesProvider);
  }

  @Override
  public void injectActivity(ActivityMessages activity) {
    // Every call injects from the same cached presenter, so two activities injected by one
    // component share one presenter; a newly built component starts with a fresh one.
    activityMessagesMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityMessagesModule activityMessagesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a missing input fails here with
     * IllegalStateException naming the missing class, rather than later in initialize or on the
     * first get.
     */
    public ActivityMessagesComponent build() {
      if (activityMessagesModule == null) {
        throw new IllegalStateException(
            ActivityMessagesModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityMessagesComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once. Calling a setter again replaces the
     * earlier value, and build can be called repeatedly, each call making a separate component
     * with its own presenter cache.
     */
    public Builder activityMessagesModule(ActivityMessagesModule activityMessagesModule) {
      this.activityMessagesModule = Preconditions.checkNotNull(activityMessagesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * The four nested providers share one pattern: they keep the application component and call its
   * accessor on each get, throwing NullPointerException with the message below if the accessor
   * returns null.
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
      // Every use-case factory above takes this provider, so this lookup runs whenever one of
      // those factories reads it while building a use case.
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
