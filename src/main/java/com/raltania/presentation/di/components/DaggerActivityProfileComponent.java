/*
 * Builds the object graph for the profile screen. The Builder gathers the profile module and the
 * application component; initialize chains repository and executor providers into a single
 * user-profile use case, that into the default profile presenter, and the presenter into an
 * injector for ActivityProfile. The presenter alone is cached per component, so every activity
 * passed to injectActivity by one component shares it, while the repository and executors are
 * looked up from the application component on each get.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase_Factory;
import com.raltania.presentation.di.modules.ActivityProfileModule;
import com.raltania.presentation.di.modules.ActivityProfileModule_ProvidePresenterActivityProfileFactory;
import com.raltania.presentation.presenter.DefaultPresenterActivityProfile;
import com.raltania.presentation.presenter.DefaultPresenterActivityProfile_Factory;
import com.raltania.presentation.presenter.PresenterActivityProfile;
import com.raltania.presentation.view.activity.ActivityProfile;
import com.raltania.presentation.view.activity.ActivityProfile_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityProfileComponent implements ActivityProfileComponent {
  private Provider<Repository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Not cached by this component: each get builds a new use case from the three providers assigned
   * before it.
   */
  private Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  private Provider<DefaultPresenterActivityProfile> defaultPresenterActivityProfileProvider;

  /**
   * DoubleCheck wraps the module's provision so the first get calls the module and all later gets,
   * from any thread, return that same presenter.
   */
  private Provider<PresenterActivityProfile> providePresenterActivityProfileProvider;

  private MembersInjector<ActivityProfile> activityProfileMembersInjector;

  private DaggerActivityProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, since each create call captures the current field
   * values; the three application-level providers must be set before the use-case factory, and the
   * presenter factory after it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.userRepositoryProvider = new UserRepositoryProvider(builder.applicationComponent);

    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    this.retrieveUserProfileUseCaseProvider =
        RetrieveUserProfileUseCase_Factory.create(
            MembersInjectors.<RetrieveUserProfileUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Yields a new default presenter on each get, but only the cached module provider below ever
    // reads it, so in practice one is built per component.
    this.defaultPresenterActivityProfileProvider =
        DefaultPresenterActivityProfile_Factory.create(retrieveUserProfileUseCaseProvider);

    // builder.activityProfileModule is non-null here because build checks it before the
    // constructor runs.
    this.providePresenterActivityProfileProvider =
        DoubleCheck.provider(
            ActivityProfileModule_ProvidePresenterActivityProfileFactory.create(
                builder.activityProfileModule, defaultPresenterActivityProfileProvider));

    this.activityProfileMembersInjector =
        ActivityProfile_MembersInjector.create(providePresenterActivityProfileProvider);
  }

  @Override
  public void injectActivity(ActivityProfile activity) {
    // Repeated calls supply the one presenter this component holds; a second component built from
    // the same builder holds a different one.
    activityProfileMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityProfileModule activityProfileModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing class if either setter was never called,
     * before any provider is created.
     */
    public ActivityProfileComponent build() {
      if (activityProfileModule == null) {
        throw new IllegalStateException(
            ActivityProfileModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityProfileComponent(this);
    }

    /**
     * Rejects null with NullPointerException; calling it again before build replaces the module.
     */
    public Builder activityProfileModule(ActivityProfileModule activityProfileModule) {
      this.activityProfileModule = Preconditions.checkNotNull(activityProfileModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Holds only the application component and asks it for the repository on every get, failing with
   * NullPointerException and the message below if it returns null.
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

  /**
   * Same per-call lookup and null check, for the thread executor.
   */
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

  /**
   * Same per-call lookup and null check, for the post-execution thread; read each time the
   * use-case factory builds a use case.
   */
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
