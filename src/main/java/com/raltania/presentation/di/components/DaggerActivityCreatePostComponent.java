/*
 * Wires the screen that creates or updates a real estate post. The ActivityCreateUpdatePostModule
 * supplies the activity and its FragmentManager, and the ApplicationComponent supplies the
 * repository and threading objects. Together these feed a fragment navigator and five use cases,
 * which build the presenter injected into ActivityCreateUpdatePost. A Builder must receive both
 * inputs before build(), which runs initialize() once. The activity, FragmentManager and presenter
 * providers are cached for the life of the component, while the navigator and use case providers
 * create a new object on each request.
 */
package com.raltania.presentation.di.components;

import android.support.v4.app.FragmentManager;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.BecomeTwilioUserUseCase;
import com.raltania.domain.usecases.BecomeTwilioUserUseCase_Factory;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase_Factory;
import com.raltania.domain.usecases.PostRealEstateUseCase;
import com.raltania.domain.usecases.PostRealEstateUseCase_Factory;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase_Factory;
import com.raltania.domain.usecases.UpdateRealEstateUseCase;
import com.raltania.domain.usecases.UpdateRealEstateUseCase_Factory;
import com.raltania.presentation.di.modules.ActivityCreateUpdatePostModule;
import com.raltania.presentation.di.modules.ActivityCreateUpdatePostModule_ProvideActivityContextFactory;
import com.raltania.presentation.di.modules.ActivityCreateUpdatePostModule_ProvideFragmentManagerFactory;
import com.raltania.presentation.di.modules.ActivityCreateUpdatePostModule_ProvidePresenterActivityCreateUpdatePostFactory;
import com.raltania.presentation.navigator.FragmentNavigatorCreatePost;
import com.raltania.presentation.navigator.FragmentNavigatorCreatePost_Factory;
import com.raltania.presentation.presenter.DefaultPresenterActivityCreateUpdatePost;
import com.raltania.presentation.presenter.DefaultPresenterActivityCreateUpdatePost_Factory;
import com.raltania.presentation.presenter.PresenterActivityCreateUpdatePost;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are linked but not invoked during construction, so the first real object is
 * created when injectActivity() asks for the presenter.
 */
public final class DaggerActivityCreatePostComponent implements ActivityCreatePostComponent {
  /**
   * This provider is typed as the concrete activity, so the fragment manager and navigator
   * providers both receive ActivityCreateUpdatePost itself.
   */
  private Provider<ActivityCreateUpdatePost> provideActivityContextProvider;

  private Provider<FragmentManager> provideFragmentManagerProvider;

  private Provider<FragmentNavigatorCreatePost> fragmentNavigatorCreatePostProvider;

  private Provider<Repository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  private Provider<PostRealEstateUseCase> postRealEstateUseCaseProvider;

  private Provider<UpdateRealEstateUseCase> updateRealEstateUseCaseProvider;

  private Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider;

  private Provider<BecomeTwilioUserUseCase> becomeTwilioUserUseCaseProvider;

  private Provider<DefaultPresenterActivityCreateUpdatePost> defaultPresenterActivityCreateUpdatePostProvider;

  private Provider<PresenterActivityCreateUpdatePost> providePresenterActivityCreateUpdatePostProvider;

  private MembersInjector<ActivityCreateUpdatePost> activityCreateUpdatePostMembersInjector;

  private DaggerActivityCreatePostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module-side providers come first because the fragment manager depends on the activity
   * provider and the navigator on both. A provider field read before it is assigned would be
   * passed along as null.
   */
  private void initialize(final Builder builder) {
    // Cached, so every dependent sees one activity instance for this component.
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityCreateUpdatePostModule_ProvideActivityContextFactory.create(builder.activityCreateUpdatePostModule));
    // The FragmentManager is derived from the cached activity and is cached in turn, so this
    // component never hands out a second one.
    this.provideFragmentManagerProvider = DoubleCheck.provider(ActivityCreateUpdatePostModule_ProvideFragmentManagerFactory.create(builder.activityCreateUpdatePostModule, provideActivityContextProvider));
    // Not cached: each get() makes a new navigator, but all of them share the activity and
    // FragmentManager from the two providers above.
    this.fragmentNavigatorCreatePostProvider = FragmentNavigatorCreatePost_Factory.create(provideActivityContextProvider, provideFragmentManagerProvider);
    // These three application-level providers are shared by all five use cases below.
    this.userRepositoryProvider = new ApplicationComponentUserRepositoryProvider(builder.applicationComponent);
    this.threadExecutorProvider = new ApplicationComponentThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider = new ApplicationComponentPostExecutionThreadProvider(builder.applicationComponent);
    this.retrieveUserProfileUseCaseProvider = RetrieveUserProfileUseCase_Factory.create(MembersInjectors.<RetrieveUserProfileUseCase>noOp(), userRepositoryProvider , threadExecutorProvider , postExecutionThreadProvider );
    this.postRealEstateUseCaseProvider = PostRealEstateUseCase_Factory.create(MembersInjectors.<PostRealEstateUseCase>noOp(), userRepositoryProvider , threadExecutorProvider , postExecutionThreadProvider );
    this.updateRealEstateUseCaseProvider = UpdateRealEstateUseCase_Factory.create(MembersInjectors.<UpdateRealEstateUseCase>noOp(), userRepositoryProvider , threadExecutorProvider , postExecutionThreadProvider );
    this.getRealEstateByIdUseCaseProvider = GetRealEstateByIdUseCase_Factory.create(MembersInjectors.<GetRealEstateByIdUseCase>noOp(), userRepositoryProvider , threadExecutorProvider , postExecutionThreadProvider );
    // Here the repository comes last, following this factory's own parameter list, but this use
    // case still draws on the same three providers as the others.
    this.becomeTwilioUserUseCaseProvider = BecomeTwilioUserUseCase_Factory.create(MembersInjectors.<BecomeTwilioUserUseCase>noOp(), threadExecutorProvider , postExecutionThreadProvider , userRepositoryProvider );
    // The presenter takes the navigator plus the five use cases, and since none of these providers
    // cache, each presenter built here gets its own new objects.
    this.defaultPresenterActivityCreateUpdatePostProvider = DefaultPresenterActivityCreateUpdatePost_Factory.create(fragmentNavigatorCreatePostProvider , retrieveUserProfileUseCaseProvider , postRealEstateUseCaseProvider , updateRealEstateUseCaseProvider , getRealEstateByIdUseCaseProvider , becomeTwilioUserUseCaseProvider );
    // DoubleCheck means the module's presenter method runs at most once per component, so only one
    // navigator and one set of use cases is ever built through this path.
    this.providePresenterActivityCreateUpdatePostProvider = DoubleCheck.provider(ActivityCreateUpdatePostModule_ProvidePresenterActivityCreateUpdatePostFactory.create(builder.activityCreateUpdatePostModule, defaultPresenterActivityCreateUpdatePostProvider));
    this.activityCreateUpdatePostMembersInjector = ActivityCreateUpdatePost_MembersInjector.create(providePresenterActivityCreateUpdatePostProvider);
  }

  /**
   * Sets the activity's injected members from the cached presenter provider, so activities
   * injected through the same component share that presenter.
   */
  @Override
  public void injectActivity(ActivityCreateUpdatePost activity) {
    activityCreateUpdatePostMembersInjector.injectMembers(activity);
  }

  /**
   * Both fields are required. The setters reject null at once, and build() throws an
   * IllegalStateException naming whichever input is still missing, checking the module first.
   */
  public static final class Builder {
    private ActivityCreateUpdatePostModule activityCreateUpdatePostModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public ActivityCreatePostComponent build() {
      if (activityCreateUpdatePostModule == null) {
        throw new IllegalStateException(ActivityCreateUpdatePostModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityCreatePostComponent(this);
    }

    public Builder activityCreateUpdatePostModule(ActivityCreateUpdatePostModule activityCreateUpdatePostModule) {
      this.activityCreateUpdatePostModule = Preconditions.checkNotNull(activityCreateUpdatePostModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Calls the parent component on each get() without caching and turns a null result into a
   * NullPointerException with the message below. The two wrapper classes that follow do the same
   * for the threading objects.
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
