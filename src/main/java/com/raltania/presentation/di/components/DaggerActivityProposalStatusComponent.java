/*
 * Builds the object graph for the proposal-status screen. The Builder takes the screen's module
 * and the application component, and initialize wires repository and executor providers into a
 * delete-real-estate use case, that into the default presenter, and the presenter into an injector
 * for ActivityProposalStatus. Only the presenter is cached, once per component, so injectActivity
 * gives every activity the same presenter, while the application-level objects are fetched on each
 * get.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.DeleteRealEstateUseCase;
import com.raltania.domain.usecases.DeleteRealEstateUseCase_Factory;
import com.raltania.presentation.di.modules.ActivityProposalStatusModule;
import com.raltania.presentation.di.modules.ActivityProposalStatusModule_ProvidePresenterActivityProposalStatusFactory;
import com.raltania.presentation.presenter.DefaultPresenterActivityProposalStatus;
import com.raltania.presentation.presenter.DefaultPresenterActivityProposalStatus_Factory;
import com.raltania.presentation.presenter.PresenterActivityProposalStatus;
import com.raltania.presentation.view.activity.ActivityProposalStatus;
import com.raltania.presentation.view.activity.ActivityProposalStatus_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityProposalStatusComponent implements ActivityProposalStatusComponent {
  private Provider<Repository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Plain factory with no caching: each get constructs a fresh delete use case from the repository
   * and the two executors.
   */
  private Provider<DeleteRealEstateUseCase> deleteRealEstateUseCaseProvider;

  private Provider<DefaultPresenterActivityProposalStatus>
      defaultPresenterActivityProposalStatusProvider;

  /**
   * The first get calls the module provision method; DoubleCheck then returns that same presenter
   * to every later caller on any thread.
   */
  private Provider<PresenterActivityProposalStatus> providePresenterActivityProposalStatusProvider;

  /**
   * Created from the cached presenter provider, so injection always uses the presenter this
   * component holds.
   */
  private MembersInjector<ActivityProposalStatus> activityProposalStatusMembersInjector;

  private DaggerActivityProposalStatusComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures the fields as
   * they stand; reordering would pass a still-null provider into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.userRepositoryProvider = new UserRepositoryProvider(builder.applicationComponent);

    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    // The noOp member injector means this use case receives everything through its constructor,
    // with nothing set on fields afterwards.
    this.deleteRealEstateUseCaseProvider =
        DeleteRealEstateUseCase_Factory.create(
            MembersInjectors.<DeleteRealEstateUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Not cached itself, so each get would make a new presenter, but it is read only through the
    // DoubleCheck provider below.
    this.defaultPresenterActivityProposalStatusProvider =
        DefaultPresenterActivityProposalStatus_Factory.create(deleteRealEstateUseCaseProvider);

    // The module argument was checked as non-null in build; whatever the module method returns
    // first is kept for this component's life.
    this.providePresenterActivityProposalStatusProvider =
        DoubleCheck.provider(
            ActivityProposalStatusModule_ProvidePresenterActivityProposalStatusFactory.create(
                builder.activityProposalStatusModule,
                defaultPresenterActivityProposalStatusProvider));

    this.activityProposalStatusMembersInjector =
        ActivityProposalStatus_MembersInjector.create(providePresenterActivityProposalStatusProvider);
  }

  @Override
  public void injectActivity(ActivityProposalStatus activity) {
    // Repeated injections through one component share one presenter; separate components, even
    // from one builder, each have their own.
    activityProposalStatusMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityProposalStatusModule activityProposalStatusModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks both inputs before constructing, so an unset module or application component fails
     * with IllegalStateException naming the missing class.
     */
    public ActivityProposalStatusComponent build() {
      if (activityProposalStatusModule == null) {
        throw new IllegalStateException(
            ActivityProposalStatusModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityProposalStatusComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; a later call overwrites the earlier
     * module.
     */
    public Builder activityProposalStatusModule(
        ActivityProposalStatusModule activityProposalStatusModule) {
      this.activityProposalStatusModule = Preconditions.checkNotNull(activityProposalStatusModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Keeps the application component and asks it for the repository on each get, throwing
   * NullPointerException with the message below on a null result.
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
   * Same delegation and null check, for the thread executor.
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
   * Same delegation and null check, for the post-execution thread; read whenever the delete use
   * case is built.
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
