/*
 * Builds the dependencies of the profile editing screen: three objects from the
 * ApplicationComponent feed a profile-retrieval use case and a profile-update use case, which form
 * a presenter handed to ActivityEditProfile. The Builder collects the ActivityEditProfileModule
 * and the ApplicationComponent, build() checks both and runs initialize() once, and
 * injectActivity() then fills the activity. The presenter provider is cached per component; the
 * use case providers are not.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase_Factory;
import com.raltania.domain.usecases.UpdateProfileUseCase;
import com.raltania.domain.usecases.UpdateProfileUseCase_Factory;
import com.raltania.presentation.di.modules.ActivityEditProfileModule;
import com.raltania.presentation.di.modules.ActivityEditProfileModule_ProvidePresenterActivityProfileFactory;
import com.raltania.presentation.presenter.DefaultPresenterActivityEditProfile;
import com.raltania.presentation.presenter.DefaultPresenterActivityEditProfile_Factory;
import com.raltania.presentation.presenter.PresenterActivityEditProfile;
import com.raltania.presentation.view.activity.ActivityEditProfile;
import com.raltania.presentation.view.activity.ActivityEditProfile_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only the presenter provider caches. Every other field creates, or asks the parent component for,
 * an object each time it is called.
 */
public final class DaggerActivityEditProfileComponent implements ActivityEditProfileComponent {
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Repository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  private Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private Provider<DefaultPresenterActivityEditProfile> defaultPresenterActivityEditProfileProvider;

  private Provider<PresenterActivityEditProfile> providePresenterActivityProfileProvider;

  private MembersInjector<ActivityEditProfile> activityEditProfileMembersInjector;

  private DaggerActivityEditProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The parent wrappers are assigned before the use cases, and the use cases before the presenter,
   * because each factory is handed the current field values and an unassigned field would be
   * passed as null.
   */
  private void initialize(final Builder builder) {
    this.userRepositoryProvider = new ApplicationComponentUserRepositoryProvider(builder.applicationComponent);
    this.threadExecutorProvider = new ApplicationComponentThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider = new ApplicationComponentPostExecutionThreadProvider(builder.applicationComponent);
    // Both use cases draw the repository and threading objects from the same three providers set
    // just above.
    this.retrieveUserProfileUseCaseProvider = RetrieveUserProfileUseCase_Factory.create(MembersInjectors.<RetrieveUserProfileUseCase>noOp(), userRepositoryProvider , threadExecutorProvider , postExecutionThreadProvider );
    this.updateProfileUseCaseProvider = UpdateProfileUseCase_Factory.create(MembersInjectors.<UpdateProfileUseCase>noOp(), userRepositoryProvider , threadExecutorProvider , postExecutionThreadProvider );
    // The noOp members injector means the presenter gets nothing beyond the two use cases passed
    // to its constructor.
    this.defaultPresenterActivityEditProfileProvider = DefaultPresenterActivityEditProfile_Factory.create(MembersInjectors.<DefaultPresenterActivityEditProfile>noOp(), retrieveUserProfileUseCaseProvider , updateProfileUseCaseProvider );
    // DoubleCheck keeps the first presenter, so its two use cases are created once per component
    // even if several activities are injected.
    this.providePresenterActivityProfileProvider = DoubleCheck.provider(ActivityEditProfileModule_ProvidePresenterActivityProfileFactory.create(builder.activityEditProfileModule, defaultPresenterActivityEditProfileProvider));
    this.activityEditProfileMembersInjector = ActivityEditProfile_MembersInjector.create(providePresenterActivityProfileProvider);
  }

  /**
   * Gives the activity the cached presenter, so a second activity injected through this component
   * receives the same instance.
   */
  @Override
  public void injectActivity(ActivityEditProfile activity) {
    activityEditProfileMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityEditProfileModule activityEditProfileModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException naming the first missing input, module before parent
     * component. A null can never be stored, because both setters check for it.
     */
    public ActivityEditProfileComponent build() {
      if (activityEditProfileModule == null) {
        throw new IllegalStateException(ActivityEditProfileModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityEditProfileComponent(this);
    }

    public Builder activityEditProfileModule(ActivityEditProfileModule activityEditProfileModule) {
      this.activityEditProfileModule = Preconditions.checkNotNull(activityEditProfileModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each get() calls the parent component again without caching, and a null result becomes a
   * NullPointerException with the message below; the next two wrappers follow the same pattern.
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
