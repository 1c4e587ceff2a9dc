/*
 * Wires the maps fragment. The repository, thread executor and post-execution thread are forwarded
 * from a required ApplicationComponent into a store-selected-city use case, which feeds a cached
 * default presenter that the module's provider method turns into the cached presenter injected
 * into the fragment. The builder must receive both the module and the application component before
 * build(), and all providers are created once in the constructor.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.StoreSelectedCityUseCase;
import com.raltania.domain.usecases.StoreSelectedCityUseCase_Factory;
import com.raltania.presentation.di.modules.ModuleFragmentMaps;
import com.raltania.presentation.di.modules.ModuleFragmentMaps_ProvidePresenterFragmentMapsFactory;
import com.raltania.presentation.presenter.DefaultPresenterFragmentMaps;
import com.raltania.presentation.presenter.DefaultPresenterFragmentMaps_Factory;
import com.raltania.presentation.presenter.PresenterFragmentMaps;
import com.raltania.presentation.view.fragment.FragmentMaps;
import com.raltania.presentation.view.fragment.FragmentMaps_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentMapsComponent implements FragmentMapsComponent {
  private Provider<Repository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Not cached: this factory builds a new use case on each get().
   */
  private Provider<StoreSelectedCityUseCase> storeSelectedCityUseCaseProvider;

  private Provider<DefaultPresenterFragmentMaps> defaultPresenterFragmentMapsProvider;

  private Provider<PresenterFragmentMaps> providePresenterFragmentMapsProvider;

  private MembersInjector<FragmentMaps> fragmentMapsMembersInjector;

  private DaggerFragmentMapsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers passed to it, so the three forwarding providers must be
   * assigned before the use-case factory, and each later provider before the factory that reads
   * it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new com_raltania_presentation_di_components_ApplicationComponent_userRepository(
            builder.applicationComponent);

    this.threadExecutorProvider =
        new com_raltania_presentation_di_components_ApplicationComponent_threadExecutor(
            builder.applicationComponent);

    this.postExecutionThreadProvider =
        new com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);

    this.storeSelectedCityUseCaseProvider =
        StoreSelectedCityUseCase_Factory.create(
            MembersInjectors.<StoreSelectedCityUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // DoubleCheck keeps the first presenter built, so the use-case provider is consulted only for
    // that first instance.
    this.defaultPresenterFragmentMapsProvider =
        DoubleCheck.provider(
            DefaultPresenterFragmentMaps_Factory.create(storeSelectedCityUseCaseProvider));

    // Cached as well, so every fragment injected through this component instance gets the same
    // presenter.
    this.providePresenterFragmentMapsProvider =
        DoubleCheck.provider(
            ModuleFragmentMaps_ProvidePresenterFragmentMapsFactory.create(
                builder.moduleFragmentMaps, defaultPresenterFragmentMapsProvider));

    this.fragmentMapsMembersInjector =
        FragmentMaps_MembersInjector.create(providePresenterFragmentMapsProvider);
  }

  /**
   * Only runs the injector prepared in initialize; no providers are created per call.
   */
  @Override
  public void injectFragment(FragmentMaps fragmentMaps) {
    fragmentMapsMembersInjector.injectMembers(fragmentMaps);
  }

  public static final class Builder {
    private ModuleFragmentMaps moduleFragmentMaps;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module before the application component, so with both missing the exception names
     * ModuleFragmentMaps.
     */
    public FragmentMapsComponent build() {
      if (moduleFragmentMaps == null) {
        throw new IllegalStateException(ModuleFragmentMaps.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentMapsComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; a repeated call replaces the earlier
     * module.
     */
    public Builder moduleFragmentMaps(ModuleFragmentMaps moduleFragmentMaps) {
      this.moduleFragmentMaps = Preconditions.checkNotNull(moduleFragmentMaps);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the application component without caching, and throws
   * NullPointerException with the given message if that method returns null.
   */
  private static class com_raltania_presentation_di_components_ApplicationComponent_userRepository
      implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    com_raltania_presentation_di_components_ApplicationComponent_userRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(
          applicationComponent.userRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_raltania_presentation_di_components_ApplicationComponent_threadExecutor
      implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    com_raltania_presentation_di_components_ApplicationComponent_threadExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread
      implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread(
        ApplicationComponent applicationComponent) {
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
