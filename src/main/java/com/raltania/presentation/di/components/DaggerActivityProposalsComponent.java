/*
 * Assembles the object graph that gives an ActivityProposals screen its presenter, using Dagger's
 * runtime helpers. A caller gets a Builder, supplies both an ActivityProposalsModule and a parent
 * ApplicationComponent, calls build, and then passes the activity to injectActivity. Construction
 * wires a chain of providers once. The repository, thread executor and post-execution thread come
 * from the parent component and feed two use-case factories. Those feed the default presenter
 * factory, which the module turns into the PresenterActivityProposals held in a per-component
 * cache. Injection then hands that cached presenter to the activity through its members injector.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.GetPurchaseEstatesUseCase;
import com.raltania.domain.usecases.GetPurchaseEstatesUseCase_Factory;
import com.raltania.domain.usecases.GetRentalEstatesUseCase;
import com.raltania.domain.usecases.GetRentalEstatesUseCase_Factory;
import com.raltania.presentation.di.modules.ActivityProposalsModule;
import com.raltania.presentation.di.modules.ActivityProposalsModule_ProvidePresenterActivityEstatesFactory;
import com.raltania.presentation.presenter.DefaultPresenterActivityProposals;
import com.raltania.presentation.presenter.DefaultPresenterActivityProposals_Factory;
import com.raltania.presentation.presenter.PresenterActivityProposals;
import com.raltania.presentation.view.activity.ActivityProposals;
import com.raltania.presentation.view.activity.ActivityProposals_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityProposalsComponent implements ActivityProposalsComponent {
  /**
   * Reads through to the parent component on each get(); like every provider field here, it is set
   * only in initialize.
   */
  private Provider<Repository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Not cached: each get() builds a new use case from whatever the three parent-backed providers
   * return at that moment.
   */
  private Provider<GetPurchaseEstatesUseCase> getPurchaseEstatesUseCaseProvider;

  private Provider<GetRentalEstatesUseCase> getRentalEstatesUseCaseProvider;

  private Provider<DefaultPresenterActivityProposals>
      defaultPresenterActivityProposalsProvider;

  /**
   * Backed by DoubleCheck, so at most one presenter is created per component instance and every
   * later get() returns that same object.
   */
  private Provider<PresenterActivityProposals> providePresenterActivityEstatesProvider;

  private MembersInjector<ActivityProposals> activityProposalsMembersInjector;

  private DaggerActivityProposalsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is handed to the next factory; swapping steps would pass a
   * still-null field into that factory. No domain object is created here, only the providers that
   * will create them later.
   */
  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new ApplicationComponentUserRepositoryProvider(builder.applicationComponent);

    this.threadExecutorProvider =
        new ApplicationComponentThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new ApplicationComponentPostExecutionThreadProvider(builder.applicationComponent);

    // The no-op members injector means nothing is field-injected into the use case after
    // construction; it gets all its inputs from the three providers.
    this.getPurchaseEstatesUseCaseProvider =
        GetPurchaseEstatesUseCase_Factory.create(
            MembersInjectors.<GetPurchaseEstatesUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.getRentalEstatesUseCaseProvider =
        GetRentalEstatesUseCase_Factory.create(
            MembersInjectors.<GetRentalEstatesUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Passes providers rather than instances, so the use cases come into being only through their
    // get() calls.
    this.defaultPresenterActivityProposalsProvider =
        DefaultPresenterActivityProposals_Factory.create(
            getPurchaseEstatesUseCaseProvider, getRentalEstatesUseCaseProvider);

    this.providePresenterActivityEstatesProvider =
        DoubleCheck.provider(
            ActivityProposalsModule_ProvidePresenterActivityEstatesFactory.create(
                builder.activityProposalsModule, defaultPresenterActivityProposalsProvider));

    this.activityProposalsMembersInjector =
        ActivityProposals_MembersInjector.create(providePresenterActivityEstatesProvider);
  }

  /**
   * Sets the cached presenter on the activity; injecting several activities from one component
   * gives them all the same presenter instance.
   */
  @Override
  public void injectActivity(ActivityProposals activity) {
    activityProposalsMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityProposalsModule activityProposalsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks both inputs in field order, so when neither is set the exception names
     * ActivityProposalsModule.
     */
    public ActivityProposalsComponent build() {
      if (activityProposalsModule == null) {
        throw new IllegalStateException(
            ActivityProposalsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityProposalsComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build's own null checks only catch
     * setters that were never called.
     */
    public Builder activityProposalsModule(ActivityProposalsModule activityProposalsModule) {
      this.activityProposalsModule = Preconditions.checkNotNull(activityProposalsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapter that turns the parent component's userRepository() accessor into a Provider; it asks
   * the parent again on every get() rather than storing the result.
   */
  private static class ApplicationComponentUserRepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentUserRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      // A null repository from the parent fails here with a NullPointerException carrying this
      // message, instead of reaching a use case later.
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
