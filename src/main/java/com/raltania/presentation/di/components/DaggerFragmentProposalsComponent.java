/*
 * Builds the object graph that gives a FragmentProposals its presenter. The repository, thread
 * executor and post-execution thread come from an ApplicationComponent, and the presenter binding
 * comes from ModuleFragmentProposals. The static builder collects both inputs, build() checks
 * them, and the private constructor wires every provider once in initialize. Providers chain from
 * three application-level adapters to the proposals use case, then to
 * DefaultPresenterFragmentProposals, then through the module to the PresenterFragmentProposals
 * that injectFragment passes on. Both presenter providers sit behind DoubleCheck, so one component
 * instance yields one presenter however many fragments it injects.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.GetProposalsByUserIdUseCase;
import com.raltania.domain.usecases.GetProposalsByUserIdUseCase_Factory;
import com.raltania.presentation.di.modules.ModuleFragmentProposals;
import com.raltania.presentation.di.modules.ModuleFragmentProposals_ProvidePresenterFragmentProposalsFactory;
import com.raltania.presentation.presenter.DefaultPresenterFragmentProposals;
import com.raltania.presentation.presenter.DefaultPresenterFragmentProposals_Factory;
import com.raltania.presentation.presenter.PresenterFragmentProposals;
import com.raltania.presentation.view.fragment.FragmentProposals;
import com.raltania.presentation.view.fragment.FragmentProposals_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerFragmentProposalsComponent implements FragmentProposalsComponent {
  private Provider<Repository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetProposalsByUserIdUseCase> getProposalsByUserIdUseCaseProvider;

  private Provider<DefaultPresenterFragmentProposals>
      defaultPresenterFragmentProposalsProvider;

  private Provider<PresenterFragmentProposals> providePresenterFragmentProposalsProvider;

  private MembersInjector<FragmentProposals> fragmentProposalsMembersInjector;

  private DaggerFragmentProposalsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory captures the provider references it
   * is given at create time. Moving a line above the assignment of a provider it uses would hand
   * that factory null.
   */
  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new UserRepositoryProvider(builder.applicationComponent);

    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    // The noOp members injector means no members are injected into the use case after
    // construction. The provider is not wrapped in DoubleCheck, so this component keeps no use
    // case of its own.
    this.getProposalsByUserIdUseCaseProvider =
        GetProposalsByUserIdUseCase_Factory.create(
            MembersInjectors.<GetProposalsByUserIdUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // DoubleCheck keeps the first DefaultPresenterFragmentProposals built and returns it on every
    // later get().
    this.defaultPresenterFragmentProposalsProvider =
        DoubleCheck.provider(
            DefaultPresenterFragmentProposals_Factory.create(getProposalsByUserIdUseCaseProvider));

    // The module instance comes from the builder. This second DoubleCheck keeps whatever the
    // module first returns, so every injectFragment call on this component receives the same
    // PresenterFragmentProposals.
    this.providePresenterFragmentProposalsProvider =
        DoubleCheck.provider(
            ModuleFragmentProposals_ProvidePresenterFragmentProposalsFactory.create(
                builder.moduleFragmentProposals, defaultPresenterFragmentProposalsProvider));

    this.fragmentProposalsMembersInjector =
        FragmentProposals_MembersInjector.create(providePresenterFragmentProposalsProvider);
  }

  /**
   * Delegates to the members injector built last in initialize, which sets the fragment's
   * injectable members from the cached presenter provider.
   */
  @Override
  public void injectFragment(FragmentProposals fragmentProposals) {
    fragmentProposalsMembersInjector.injectMembers(fragmentProposals);
  }

  public static final class Builder {
    private ModuleFragmentProposals moduleFragmentProposals;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing module or application component fails here with an
     * IllegalStateException naming its class, before any provider is wired.
     */
    public FragmentProposalsComponent build() {
      if (moduleFragmentProposals == null) {
        throw new IllegalStateException(
            ModuleFragmentProposals.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentProposalsComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build() only sees null when this setter was never
     * called. A second call replaces the earlier module.
     */
    public Builder moduleFragmentProposals(ModuleFragmentProposals moduleFragmentProposals) {
      this.moduleFragmentProposals = Preconditions.checkNotNull(moduleFragmentProposals);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's repository method to a Provider without caching, so the
   * component is asked again on each get(). A null result fails with a NullPointerException
   * carrying the given message. The two adapters below follow the same pattern.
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
