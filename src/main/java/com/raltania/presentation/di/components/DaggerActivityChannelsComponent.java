/*
 * Assembles the object graph for the channels screen: four objects exposed by an
 * ApplicationComponent become five use cases, which build a presenter that is handed to an
 * ActivityChannels instance. Callers get a Builder from builder(), set both the
 * ActivityChannelsModule and the ApplicationComponent, then call build(), whose constructor call
 * runs initialize() once to link every provider. After that, injectActivity() is the only entry
 * point. The presenter provider is cached per component, so every activity injected through the
 * same component receives the same presenter, while the use case providers create new objects each
 * time they are asked.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.GetChannelsUseCase;
import com.raltania.domain.usecases.GetChannelsUseCase_Factory;
import com.raltania.domain.usecases.GetNextPageOfChannelsUseCase;
import com.raltania.domain.usecases.GetNextPageOfChannelsUseCase_Factory;
import com.raltania.domain.usecases.MessageReadUseCase;
import com.raltania.domain.usecases.MessageReadUseCase_Factory;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase_Factory;
import com.raltania.domain.usecases.UpdateProfileLocallyUseCase;
import com.raltania.domain.usecases.UpdateProfileLocallyUseCase_Factory;
import com.raltania.presentation.di.modules.ActivityChannelsModule;
import com.raltania.presentation.di.modules.ActivityChannelsModule_ProvidePresenterActivityChannelsFactory;
import com.raltania.presentation.presenter.DefaultPresenterActivityChannels;
import com.raltania.presentation.presenter.DefaultPresenterActivityChannels_Factory;
import com.raltania.presentation.presenter.PresenterActivityChannels;
import com.raltania.presentation.view.activity.ActivityChannels;
import com.raltania.presentation.view.activity.ActivityChannels_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The fields hold only providers chained to the providers they depend on, so no object is created
 * until injectActivity() asks for the presenter.
 */
public final class DaggerActivityChannelsComponent implements ActivityChannelsComponent {
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ChatOperations> chatOperationsProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  private Provider<GetNextPageOfChannelsUseCase> getNextPageOfChannelsUseCaseProvider;

  private Provider<Repository> userRepositoryProvider;

  private Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  private Provider<UpdateProfileLocallyUseCase> updateProfileLocallyUseCaseProvider;

  private Provider<MessageReadUseCase> messageReadUseCaseProvider;

  private Provider<DefaultPresenterActivityChannels> defaultPresenterActivityChannelsProvider;

  private Provider<PresenterActivityChannels> providePresenterActivityChannelsProvider;

  private MembersInjector<ActivityChannels> activityChannelsMembersInjector;

  private DaggerActivityChannelsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the current value of the provider fields it
   * depends on, so a field must be set above any line that uses it or a null provider would be
   * captured. That is why the three application-level providers come first, the use cases next,
   * and the presenter and injector last.
   */
  private void initialize(final Builder builder) {
    this.chatOperationsProvider = new ApplicationComponentChatOperationsProvider(builder.applicationComponent);
    this.threadExecutorProvider = new ApplicationComponentThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider = new ApplicationComponentPostExecutionThreadProvider(builder.applicationComponent);
    // Both channel-list use cases take the same three inputs, and the noOp members injector means
    // nothing beyond their constructor arguments is filled in.
    this.getChannelsUseCaseProvider = GetChannelsUseCase_Factory.create(MembersInjectors.<GetChannelsUseCase>noOp(), chatOperationsProvider , threadExecutorProvider , postExecutionThreadProvider );
    this.getNextPageOfChannelsUseCaseProvider = GetNextPageOfChannelsUseCase_Factory.create(MembersInjectors.<GetNextPageOfChannelsUseCase>noOp(), chatOperationsProvider , threadExecutorProvider , postExecutionThreadProvider );
    this.userRepositoryProvider = new ApplicationComponentUserRepositoryProvider(builder.applicationComponent);
    this.retrieveUserProfileUseCaseProvider = RetrieveUserProfileUseCase_Factory.create(MembersInjectors.<RetrieveUserProfileUseCase>noOp(), userRepositoryProvider , threadExecutorProvider , postExecutionThreadProvider );
    this.updateProfileLocallyUseCaseProvider = UpdateProfileLocallyUseCase_Factory.create(MembersInjectors.<UpdateProfileLocallyUseCase>noOp(), userRepositoryProvider , threadExecutorProvider , postExecutionThreadProvider );
    // This use case takes two other use case providers as well as the repository; since those
    // providers are not cached, it gets its own profile-retrieval instance, separate from the one
    // the presenter receives on the next line.
    this.messageReadUseCaseProvider = MessageReadUseCase_Factory.create(MembersInjectors.<MessageReadUseCase>noOp(), userRepositoryProvider , threadExecutorProvider , postExecutionThreadProvider , updateProfileLocallyUseCaseProvider , retrieveUserProfileUseCaseProvider );
    this.defaultPresenterActivityChannelsProvider = DefaultPresenterActivityChannels_Factory.create(getChannelsUseCaseProvider , getNextPageOfChannelsUseCaseProvider , retrieveUserProfileUseCaseProvider , messageReadUseCaseProvider );
    // DoubleCheck keeps the first presenter the module method returns and gives it back on every
    // later call, so the default presenter and its four use cases are built at most once per
    // component.
    this.providePresenterActivityChannelsProvider = DoubleCheck.provider(ActivityChannelsModule_ProvidePresenterActivityChannelsFactory.create(builder.activityChannelsModule, defaultPresenterActivityChannelsProvider));
    // The injector reads the presenter through the cached provider, which is why repeated
    // injections share one presenter.
    this.activityChannelsMembersInjector = ActivityChannels_MembersInjector.create(providePresenterActivityChannelsProvider);
  }

  /**
   * The component can only exist after Builder.build(), because the constructor is private and
   * runs initialize(), so the injector is always set by the time this is called.
   */
  @Override
  public void injectActivity(ActivityChannels activity) {
    activityChannelsMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once with a NullPointerException, and build() refuses to continue
   * while either field is still unset.
   */
  public static final class Builder {
    private ActivityChannelsModule activityChannelsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Fails with an IllegalStateException naming the missing type, checking the module first, so a
     * forgotten setter shows up here and not as a null inside a provider later.
     */
    public ActivityChannelsComponent build() {
      if (activityChannelsModule == null) {
        throw new IllegalStateException(ActivityChannelsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityChannelsComponent(this);
    }

    /**
     * Calling a setter twice just replaces the stored value, and only the last value reaches the
     * component.
     */
    public Builder activityChannelsModule(ActivityChannelsModule activityChannelsModule) {
      this.activityChannelsModule = Preconditions.checkNotNull(activityChannelsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts a parent component method to the Provider interface without caching: each get() asks
   * the ApplicationComponent again, and a null answer becomes a NullPointerException with the
   * message below.
   */
  private static class ApplicationComponentChatOperationsProvider implements Provider<ChatOperations> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentChatOperationsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChatOperations get() {
      return Preconditions.checkNotNull(applicationComponent.chatOperations(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the repository, which three of the five use cases here depend on.
   */
  private static class ApplicationComponentUserRepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentUserRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentPostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentPostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
