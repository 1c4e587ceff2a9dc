/*
 * Builds the object graph that gives a SplashActivity its PresenterSplashActivity. The repository,
 * thread executor and post-execution thread come from an ApplicationComponent, and the presenter
 * binding comes from SplashActivityModule. The builder requires both inputs, build() validates
 * them, and initialize wires the providers once. The three adapters feed a verify-authentication
 * use case and a get-user-profile use case, both handed to DefaultPresenterSplashActivity, which
 * the module turns into the presenter injected by injectActivity. Only the module's presenter
 * provider is wrapped in DoubleCheck, so it alone keeps its first result for the component's
 * lifetime.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.GetUserProfileUseCase;
import com.raltania.domain.usecases.GetUserProfileUseCase_Factory;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase_Factory;
import com.raltania.presentation.di.modules.SplashActivityModule;
import com.raltania.presentation.di.modules.SplashActivityModule_ProvidePresenterSplashActivityFactory;
import com.raltania.presentation.presenter.DefaultPresenterSplashActivity;
import com.raltania.presentation.presenter.DefaultPresenterSplashActivity_Factory;
import com.raltania.presentation.presenter.PresenterSplashActivity;
import com.raltania.presentation.view.activity.SplashActivity;
import com.raltania.presentation.view.activity.SplashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerSplashActivityComponent implements SplashActivityComponent {
  private Provider<Repository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider;

  private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private Provider<DefaultPresenterSplashActivity> defaultPresenterSplashActivityProvider;

  private Provider<PresenterSplashActivity> providePresenterSplashActivityProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider references passed at create time, so every
   * provider must be assigned before a later line uses it.
   */
  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new UserRepositoryProvider(builder.applicationComponent);

    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    // Both use cases receive the same three adapter instances, so they share one route to the
    // repository and executors.
    this.verifyAuthenticationUseCaseProvider =
        VerifyAuthenticationUseCase_Factory.create(
            MembersInjectors.<VerifyAuthenticationUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.getUserProfileUseCaseProvider =
        GetUserProfileUseCase_Factory.create(
            MembersInjectors.<GetUserProfileUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Not wrapped in DoubleCheck, so this provider keeps no instance itself; caching happens one
    // step later.
    this.defaultPresenterSplashActivityProvider =
        DefaultPresenterSplashActivity_Factory.create(
            verifyAuthenticationUseCaseProvider, getUserProfileUseCaseProvider);

    // DoubleCheck keeps the module's first result, so every injectActivity call on this component
    // gets the same presenter.
    this.providePresenterSplashActivityProvider =
        DoubleCheck.provider(
            SplashActivityModule_ProvidePresenterSplashActivityFactory.create(
                builder.splashActivityModule, defaultPresenterSplashActivityProvider));

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(providePresenterSplashActivityProvider);
  }

  /**
   * Sets the activity's injectable members from the cached presenter provider.
   */
  @Override
  public void injectActivity(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private SplashActivityModule splashActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, then the application component; either missing throws an
     * IllegalStateException naming that class.
     */
    public SplashActivityComponent build() {
      if (splashActivityModule == null) {
        throw new IllegalStateException(
            SplashActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashActivityComponent(this);
    }

    /**
     * Null is rejected immediately, and a repeated call overwrites the stored module.
     */
    public Builder splashActivityModule(SplashActivityModule splashActivityModule) {
      this.splashActivityModule = Preconditions.checkNotNull(splashActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Queries the application component on every get() without caching. A null repository fails with
   * a NullPointerException carrying the given message, as in the two adapters below.
   */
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
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
