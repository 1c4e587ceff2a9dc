/*
 * Supplies FragmentLocation with its presenter. initialize chains the providers: three adapters
 * read the repository, executor and post-execution thread from the ApplicationComponent, a
 * GetSelectedCityUseCase factory combines them, DefaultPresenterFragmentLocation takes that use
 * case, and ModuleFragmentLocation maps it to the PresenterFragmentLocation. Both presenter
 * providers are cached per component, so every fragment injected through the same component
 * receives one shared presenter. The Builder must hold both the module and the
 * ApplicationComponent before build() will construct anything.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.GetSelectedCityUseCase;
import com.raltania.domain.usecases.GetSelectedCityUseCase_Factory;
import com.raltania.presentation.di.modules.ModuleFragmentLocation;
import com.raltania.presentation.di.modules.ModuleFragmentLocation_ProvidePresenterFactory;
import com.raltania.presentation.presenter.DefaultPresenterFragmentLocation;
import com.raltania.presentation.presenter.DefaultPresenterFragmentLocation_Factory;
import com.raltania.presentation.presenter.PresenterFragmentLocation;
import com.raltania.presentation.view.fragment.createpost.FragmentLocation;
import com.raltania.presentation.view.fragment.createpost.FragmentLocation_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentLocationComponent implements FragmentLocationComponent {
  /**
   * Filled by initialize from builder.applicationComponent; these three providers are this
   * component's only link to the application-wide graph.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<Repository> userRepositoryProvider;

  /**
   * Creates a new GetSelectedCityUseCase on each get(), since it is not wrapped in DoubleCheck.
   */
  private Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private Provider<DefaultPresenterFragmentLocation> defaultPresenterFragmentLocationProvider;

  /**
   * Exposes the presenter under its interface type and is the provider the fragment's members
   * injector reads.
   */
  private Provider<PresenterFragmentLocation> providePresenterProvider;

  private MembersInjector<FragmentLocation> fragmentLocationMembersInjector;

  /**
   * Private, so the only route to an instance is builder() followed by build().
   */
  private DaggerFragmentLocationComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each line uses fields set on earlier lines, so the sequence must stay in dependency order or a
   * factory would capture a null provider.
   */
  private void initialize(final Builder builder) {  
      this.userRepositoryProvider = new com_raltania_presentation_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
      
      this.threadExecutorProvider = new com_raltania_presentation_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
      
      this.postExecutionThreadProvider = new com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
      
      this.getSelectedCityUseCaseProvider = GetSelectedCityUseCase_Factory.create(MembersInjectors.<GetSelectedCityUseCase>noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
      
      // With DoubleCheck the first get() builds the presenter and later calls return it, so the
      // use case factory is invoked only once here.
      this.defaultPresenterFragmentLocationProvider = DoubleCheck.provider(DefaultPresenterFragmentLocation_Factory.create(getSelectedCityUseCaseProvider));
      
      // The module passed to the builder is used as it is; the factory calls into it with the
      // cached default presenter, and the result is cached again.
      this.providePresenterProvider = DoubleCheck.provider(ModuleFragmentLocation_ProvidePresenterFactory.create(builder.moduleFragmentLocation, defaultPresenterFragmentLocationProvider));
      
      this.fragmentLocationMembersInjector = FragmentLocation_MembersInjector.create(providePresenterProvider);
  
  }

  /**
   * Delegates to the members injector, which takes the presenter from providePresenterProvider.
   */
  @Override
  public void injectFragment(FragmentLocation fragment) {  
    fragmentLocationMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ModuleFragmentLocation moduleFragmentLocation;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Example: builder().applicationComponent(app).build() with no module set throws
     * IllegalStateException naming ModuleFragmentLocation.
     */
    public FragmentLocationComponent build() {  
      if (moduleFragmentLocation == null) {
        throw new IllegalStateException(ModuleFragmentLocation.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentLocationComponent(this);
    }

    /**
     * Rejects null immediately through checkNotNull, so build() only ever has to detect fields
     * that were never set.
     */
    public Builder moduleFragmentLocation(ModuleFragmentLocation moduleFragmentLocation) {  
      this.moduleFragmentLocation = Preconditions.checkNotNull(moduleFragmentLocation);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {  
      PostExecutionThread returnObsubcomponent = applicationComponent.postExecutionThread();
      if (returnObsubcomponent == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return returnObsubcomponent;
    }
  }

  /**
   * Wraps ApplicationComponent.threadExecutor() for the use case factory and does no caching of
   * its own.
   */
  private static class com_raltania_presentation_di_components_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    com_raltania_presentation_di_components_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {  
      ThreadExecutor returnObsubcomponent = applicationComponent.threadExecutor();
      if (returnObsubcomponent == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return returnObsubcomponent;
    }
  }

  private static class com_raltania_presentation_di_components_ApplicationComponent_userRepository implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    com_raltania_presentation_di_components_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {  
      Repository returnObsubcomponent = applicationComponent.userRepository();
      // A null repository from the parent component becomes a NullPointerException at lookup time,
      // not at build().
      if (returnObsubcomponent == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return returnObsubcomponent;
    }
  }
}
