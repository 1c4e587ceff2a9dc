/*
 * Builds the object graph that gives an ActivityEstateDetails its presenter. A Builder collects an
 * ActivityEstateDetailsModule and an ApplicationComponent, and build() will not finish until both
 * are set. initialize then chains providers in one direction. Three adapters pull the repository,
 * thread executor and post-execution thread from the ApplicationComponent. Four use-case factories
 * consume those, and the default presenter factory consumes the four use cases. The module exposes
 * the result as the presenter interface, cached once per component, and injectActivity hands that
 * cached presenter to the activity.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.DeleteRealEstateUseCase;
import com.raltania.domain.usecases.DeleteRealEstateUseCase_Factory;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase_Factory;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase_Factory;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase_Factory;
import com.raltania.presentation.di.modules.ActivityEstateDetailsModule;
import com.raltania.presentation.di.modules.ActivityEstateDetailsModule_ProvidePresenterActivityEstateDetailsFactory;
import com.raltania.presentation.presenter.DefaultPresenterActivityEstateDetails;
import com.raltania.presentation.presenter.DefaultPresenterActivityEstateDetails_Factory;
import com.raltania.presentation.presenter.PresenterActivityEstateDetails;
import com.raltania.presentation.view.activity.ActivityEstateDetails;
import com.raltania.presentation.view.activity.ActivityEstateDetails_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityEstateDetailsComponent implements ActivityEstateDetailsComponent {
  /**
   * Each provider field is assigned exactly once, inside initialize, and later assignments there
   * read earlier ones. The order of the assignments matters; the order of these declarations does
   * not.
   */
  private Provider<Repository> userRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider;
  private Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;
  private Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider;
  private Provider<DeleteRealEstateUseCase> deleteRealEstateUseCaseProvider;
  private Provider<DefaultPresenterActivityEstateDetails>
      defaultPresenterActivityEstateDetailsProvider;
  private Provider<PresenterActivityEstateDetails> providePresenterActivityEstateDetailsProvider;
  private MembersInjector<ActivityEstateDetails> activityEstateDetailsMembersInjector;

  /**
   * Private, so instances only come from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerActivityEstateDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three parent-component adapters are assigned first because each factory below captures
    // the field values at the moment its create() runs. A field that was still unassigned at that
    // point would be captured as null and fail later on get().
    this.userRepositoryProvider =
        new UserRepositoryProvider(builder.applicationComponent);

    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    // noOp() means no field or method injection runs on the new use case, so it only receives the
    // three constructor inputs. As a plain factory, each get() builds a fresh instance.
    this.getRealEstateByIdUseCaseProvider =
        GetRealEstateByIdUseCase_Factory.create(
            MembersInjectors.<GetRealEstateByIdUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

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

    this.deleteRealEstateUseCaseProvider =
        DeleteRealEstateUseCase_Factory.create(
            MembersInjectors.<DeleteRealEstateUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Unscoped: each get() builds a new DefaultPresenterActivityEstateDetails with a fresh set of
    // the four use cases.
    this.defaultPresenterActivityEstateDetailsProvider =
        DefaultPresenterActivityEstateDetails_Factory.create(
            getRealEstateByIdUseCaseProvider,
            retrieveUserProfileUseCaseProvider,
            verifyAuthenticationUseCaseProvider,
            deleteRealEstateUseCaseProvider);

    // DoubleCheck makes the module's provider method run at most once per component instance.
    // Every later get() returns that same presenter, including get() calls made by repeated
    // injectActivity calls.
    this.providePresenterActivityEstateDetailsProvider =
        DoubleCheck.provider(
            ActivityEstateDetailsModule_ProvidePresenterActivityEstateDetailsFactory.create(
                builder.activityEstateDetailsModule,
                defaultPresenterActivityEstateDetailsProvider));

    // Assigned last because it needs the cached presenter provider. The activity receives the
    // PresenterActivityEstateDetails interface, not the default class.
    this.activityEstateDetailsMembersInjector =
        ActivityEstateDetails_MembersInjector.create(
            providePresenterActivityEstateDetailsProvider);
  }

  @Override
  public void injectActivity(ActivityEstateDetails activity) {
    activityEstateDetailsMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null immediately through checkNotNull, so build() can only fail when a
   * setter was never called.
   */
  public static final class Builder {
    private ActivityEstateDetailsModule activityEstateDetailsModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ActivityEstateDetailsComponent build() {
      // Example: builder().applicationComponent(app).build() with no module throws
      // IllegalStateException naming ActivityEstateDetailsModule. Because the module is checked
      // first, the message names the module when neither input is set.
      if (activityEstateDetailsModule == null) {
        throw new IllegalStateException(
            ActivityEstateDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityEstateDetailsComponent(this);
    }

    public Builder activityEstateDetailsModule(ActivityEstateDetailsModule activityEstateDetailsModule) {
      this.activityEstateDetailsModule = Preconditions.checkNotNull(activityEstateDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's userRepository() to a Provider. It asks the parent again on every get()
   * and caches nothing itself, so any reuse depends on the parent.
   */
  private static class UserRepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    UserRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      // If the parent returns null, a NullPointerException with this message is thrown when a use
      // case is built, not when the component is built.
      return Preconditions.checkNotNull(
          applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as UserRepositoryProvider, delegating each get() to threadExecutor() on the
   * parent.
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
   * Same pattern again, delegating each get() to postExecutionThread() on the parent.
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
