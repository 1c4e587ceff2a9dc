/*
 * Assembles the providers that give an ActivityHome both its presenter and a
 * TwilioUpdateFCMTokenUseCase. A Builder must receive an ActivityHomeModule and an
 * ApplicationComponent before build() succeeds. initialize adapts four parent services into
 * providers: repository, chat operations, thread executor and post-execution thread. It builds six
 * use-case factories on top of them and combines five of those use cases into the default
 * presenter. The module's presenter method is wrapped so it yields one instance per component, and
 * injectActivityHome passes both the cached presenter and the token use-case provider to the
 * activity's members injector.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.GetProposalsForBoundsUseCase;
import com.raltania.domain.usecases.GetProposalsForBoundsUseCase_Factory;
import com.raltania.domain.usecases.InitializeChatUseCase;
import com.raltania.domain.usecases.InitializeChatUseCase_Factory;
import com.raltania.domain.usecases.LogOutUseCase;
import com.raltania.domain.usecases.LogOutUseCase_Factory;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase_Factory;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase_Factory;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase_Factory;
import com.raltania.presentation.di.modules.ActivityHomeModule;
import com.raltania.presentation.di.modules.ActivityHomeModule_ProvidePresenterActivityHomeFactory;
import com.raltania.presentation.presenter.DefaultPresenterActivityHome;
import com.raltania.presentation.presenter.DefaultPresenterActivityHome_Factory;
import com.raltania.presentation.presenter.PresenterActivityHome;
import com.raltania.presentation.view.activity.ActivityHome;
import com.raltania.presentation.view.activity.ActivityHome_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityHomeComponent implements ActivityHomeComponent {
  /**
   * Each field is written once in initialize, and later assignments read earlier ones, so the
   * assignment sequence is what has to be preserved when editing.
   */
  private Provider<Repository> userRepositoryProvider;
  private Provider<ChatOperations> chatOperationsProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<InitializeChatUseCase> initializeChatUseCaseProvider;
  private Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider;
  private Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;
  private Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider;
  private Provider<LogOutUseCase> logOutUseCaseProvider;
  private Provider<GetProposalsForBoundsUseCase> getProposalsForBoundsUseCaseProvider;
  private Provider<DefaultPresenterActivityHome> defaultPresenterActivityHomeProvider;
  private Provider<PresenterActivityHome> providePresenterActivityHomeProvider;
  private MembersInjector<ActivityHome> activityHomeMembersInjector;

  private DaggerActivityHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The four parent adapters come first because every factory below reads these fields when its
    // create() runs. A field that was still unassigned at that point would be captured as null.
    this.userRepositoryProvider =
        new UserRepositoryProvider(builder.applicationComponent);

    this.chatOperationsProvider =
        new ChatOperationsProvider(builder.applicationComponent);

    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    // Assigned before the token use case factory because that factory takes this provider as one
    // of its inputs. Note that chat operations precede the repository in this argument list.
    this.initializeChatUseCaseProvider =
        InitializeChatUseCase_Factory.create(
            MembersInjectors.<InitializeChatUseCase>noOp(),
            chatOperationsProvider,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The arguments run: repository, chat operations, the chat-initialization provider, then the
    // two thread providers. This differs from InitializeChatUseCase above, which takes chat
    // operations before the repository.
    this.twilioUpdateFCMTokenUseCaseProvider =
        TwilioUpdateFCMTokenUseCase_Factory.create(
            MembersInjectors.<TwilioUpdateFCMTokenUseCase>noOp(),
            userRepositoryProvider,
            chatOperationsProvider,
            initializeChatUseCaseProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Like the next two use cases, this gets only the repository and the two thread providers.
    // noOp() skips any member injection on the new instance.
    this.retrieveUserProfileUseCaseProvider =
        RetrieveUserProfileUseCase_Factory.create(
            MembersInjectors.<RetrieveUserProfileUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.verifyAuthenticationUseCaseProvider =
        VerifyAuthenticationUseCase_Factory.create(
            MembersInjectors.<VerifyAuthenticationUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // LogOutUseCase is the only use case here that takes chatOperationsProvider as its last
    // argument, after the thread providers.
    this.logOutUseCaseProvider =
        LogOutUseCase_Factory.create(
            MembersInjectors.<LogOutUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            chatOperationsProvider);

    this.getProposalsForBoundsUseCaseProvider =
        GetProposalsForBoundsUseCase_Factory.create(
            MembersInjectors.<GetProposalsForBoundsUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Unscoped: each get() builds a new presenter with freshly built use cases. That includes a
    // token use case separate from the one injected directly into the activity.
    this.defaultPresenterActivityHomeProvider =
        DefaultPresenterActivityHome_Factory.create(
            retrieveUserProfileUseCaseProvider,
            verifyAuthenticationUseCaseProvider,
            logOutUseCaseProvider,
            getProposalsForBoundsUseCaseProvider,
            twilioUpdateFCMTokenUseCaseProvider);

    // DoubleCheck makes the module method run at most once per component instance, so every get()
    // returns the first presenter it produced.
    this.providePresenterActivityHomeProvider =
        DoubleCheck.provider(
            ActivityHomeModule_ProvidePresenterActivityHomeFactory.create(
                builder.activityHomeModule, defaultPresenterActivityHomeProvider));

    // The activity receives two things: the unscoped token use-case provider and the cached
    // presenter. The token use case it gets is therefore a different instance from the one held
    // inside the presenter.
    this.activityHomeMembersInjector =
        ActivityHome_MembersInjector.create(
            twilioUpdateFCMTokenUseCaseProvider, providePresenterActivityHomeProvider);
  }

  @Override
  public void injectActivityHome(ActivityHome activityHome) {
    activityHomeMembersInjector.injectMembers(activityHome);
  }

  /**
   * Both setters reject null through checkNotNull, so build() throws only for a setter that was
   * never called.
   */
  public static final class Builder {
    private ActivityHomeModule activityHomeModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ActivityHomeComponent build() {
      // The module is checked before the parent component, so when both are missing the exception
      // names ActivityHomeModule.
      if (activityHomeModule == null) {
        throw new IllegalStateException(ActivityHomeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityHomeComponent(this);
    }

    public Builder activityHomeModule(ActivityHomeModule activityHomeModule) {
      this.activityHomeModule = Preconditions.checkNotNull(activityHomeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Delegates every get() to the parent's userRepository() without caching, so each consumer sees
   * whatever the parent returns at that moment.
   */
  private static class UserRepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    UserRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      // A null from the parent surfaces as a NullPointerException with this message at the time a
      // use case is built.
      return Preconditions.checkNotNull(
          applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds three consumers: chat initialization, the token update and log out. Each get() asks the
   * parent's chatOperations() again.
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

  /**
   * Same delegation pattern, for threadExecutor(); every use case factory here takes this
   * provider.
   */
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

  /**
   * Same delegation pattern, for postExecutionThread(); every use case factory here takes it as
   * well.
   */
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
}
