/*
 * Wires the presenter for an ActivitySearch screen and injects it. Builder.build needs an
 * ActivitySearchModule and a parent ApplicationComponent. initialize then links providers in a
 * chain, starting from the parent's repository, thread executor and post-execution thread. The
 * chain runs through a SearchRealEstateUseCase factory and the default search presenter factory to
 * the module's presenter provider, which is cached per component. injectActivity hands that
 * presenter to the activity.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.SearchRealEstateUseCase;
import com.raltania.domain.usecases.SearchRealEstateUseCase_Factory;
import com.raltania.presentation.di.modules.ActivitySearchModule;
import com.raltania.presentation.di.modules.ActivitySearchModule_ProvidePresenterActivityHomeFactory;
import com.raltania.presentation.presenter.DefaultPresenterActivitySearch;
import com.raltania.presentation.presenter.DefaultPresenterActivitySearch_Factory;
import com.raltania.presentation.presenter.PresenterActivitySearch;
import com.raltania.presentation.view.activity.ActivitySearch;
import com.raltania.presentation.view.activity.ActivitySearch_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivitySearchComponent implements ActivitySearchComponent {
  /**
   * Parent-backed providers: each get() calls the matching ApplicationComponent accessor again, so
   * this component keeps no copy of those objects.
   */
  private Provider<Repository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Unscoped, so each get() constructs a fresh use case from the three providers above.
   */
  private Provider<SearchRealEstateUseCase> searchRealEstateUseCaseProvider;

  private Provider<DefaultPresenterActivitySearch> defaultPresenterActivitySearchProvider;

  /**
   * The single cached binding here: DoubleCheck makes the module's presenter a per-component
   * instance shared by every injected activity.
   */
  private Provider<PresenterActivitySearch> providePresenterActivityHomeProvider;

  private MembersInjector<ActivitySearch> activitySearchMembersInjector;

  private DaggerActivitySearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields as they stand. The use-case
   * provider must exist before the presenter factory, and that before the module factory, or null
   * would be passed along.
   */
  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new ApplicationComponentUserRepositoryProvider(builder.applicationComponent);

    this.threadExecutorProvider =
        new ApplicationComponentThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new ApplicationComponentPostExecutionThreadProvider(builder.applicationComponent);

    // The no-op members injector leaves the use case with only its constructor inputs; nothing is
    // field-injected afterwards.
    this.searchRealEstateUseCaseProvider =
        SearchRealEstateUseCase_Factory.create(
            MembersInjectors.<SearchRealEstateUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.defaultPresenterActivitySearchProvider =
        DefaultPresenterActivitySearch_Factory.create(searchRealEstateUseCaseProvider);

    this.providePresenterActivityHomeProvider =
        DoubleCheck.provider(
            ActivitySearchModule_ProvidePresenterActivityHomeFactory.create(
                builder.activitySearchModule, defaultPresenterActivitySearchProvider));

    this.activitySearchMembersInjector =
        ActivitySearch_MembersInjector.create(providePresenterActivityHomeProvider);
  }

  /**
   * First asks the cached provider for the presenter, so creation happens on the first injection
   * rather than at build.
   */
  @Override
  public void injectActivity(ActivitySearch activity) {
    activitySearchMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivitySearchModule activitySearchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the first missing input; the module is checked
     * before the parent component.
     */
    public ActivitySearchComponent build() {
      if (activitySearchModule == null) {
        throw new IllegalStateException(
            ActivitySearchModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitySearchComponent(this);
    }

    /**
     * Null arguments throw a NullPointerException immediately, so a set-but-null input never
     * reaches build.
     */
    public Builder activitySearchModule(ActivitySearchModule activitySearchModule) {
      this.activitySearchModule = Preconditions.checkNotNull(activitySearchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each adapter below wraps one ApplicationComponent accessor as a Provider and re-queries it on
   * every get().
   */
  private static class ApplicationComponentUserRepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentUserRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      // A null from the parent accessor is turned into a NullPointerException with this message at
      // the point of use.
      return Preconditions.checkNotNull(
          applicationComponent.userRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentThreadExecutorProvider
      implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      // Same null guard as the repository adapter; a null executor fails here rather than inside
      // the use case.
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentPostExecutionThreadProvider
      implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentPostExecutionThreadProvider(ApplicationComponent applicationComponent) {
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
