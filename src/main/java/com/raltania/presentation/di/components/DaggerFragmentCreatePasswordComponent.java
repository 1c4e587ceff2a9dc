/*
 * Builds the object graph that gives FragmentCreatePassword its presenter, drawing the repository,
 * thread executor and post-execution thread from an ApplicationComponent. The Builder must receive
 * both a ModuleFragmentCreatePassword and an ApplicationComponent before build() is called, and
 * the constructor then wires every provider in initialize. Register and login use cases are built
 * from the same three dependencies and passed into one cached
 * DefaultPresenterFragmentCreatePassword. The module turns that default presenter into the
 * PresenterFragmentCreatePassword that injectFragment places on the fragment.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.LoginViaEmailUseCase;
import com.raltania.domain.usecases.LoginViaEmailUseCase_Factory;
import com.raltania.domain.usecases.RegisterViaEmailUseCase;
import com.raltania.domain.usecases.RegisterViaEmailUseCase_Factory;
import com.raltania.presentation.di.modules.ModuleFragmentCreatePassword;
import com.raltania.presentation.di.modules.ModuleFragmentCreatePassword_ProvidePresenterFactory;
import com.raltania.presentation.presenter.DefaultPresenterFragmentCreatePassword;
import com.raltania.presentation.presenter.DefaultPresenterFragmentCreatePassword_Factory;
import com.raltania.presentation.presenter.PresenterFragmentCreatePassword;
import com.raltania.presentation.view.fragment.login.FragmentCreatePassword;
import com.raltania.presentation.view.fragment.login.FragmentCreatePassword_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentCreatePasswordComponent implements FragmentCreatePasswordComponent {
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<Repository> userRepositoryProvider;

  private Provider<RegisterViaEmailUseCase> registerViaEmailUseCaseProvider;

  private Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the presenter and every later call on this
   * component returns that same instance.
   */
  private Provider<DefaultPresenterFragmentCreatePassword>
      defaultPresenterFragmentCreatePasswordProvider;

  private Provider<PresenterFragmentCreatePassword> providePresenterProvider;

  private MembersInjector<FragmentCreatePassword> fragmentCreatePasswordMembersInjector;

  /**
   * Private, so builder() followed by build() is the only way to obtain a component, and build()
   * has already checked both dependencies by the time initialize runs.
   */
  private DaggerFragmentCreatePasswordComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters because each factory receives the provider fields by value: a provider must be
   * assigned before any line that passes it on, or the factory would keep a null reference.
   */
  private void initialize(final Builder builder) {  
      // The three adapters call the ApplicationComponent on every get(); whether the same object
      // comes back each time depends on that component, not on this one.
      this.userRepositoryProvider = new com_raltania_presentation_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
      
      this.threadExecutorProvider = new com_raltania_presentation_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
      
      this.postExecutionThreadProvider = new com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
      
      // Not wrapped in DoubleCheck, so each get() on this provider builds a new
      // RegisterViaEmailUseCase; the noOp injector means nothing is injected into its fields after
      // construction.
      this.registerViaEmailUseCaseProvider = RegisterViaEmailUseCase_Factory.create(MembersInjectors.<RegisterViaEmailUseCase>noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
      
      // Uses the same repository, executor and thread providers as the register use case, so both
      // use cases receive whatever the ApplicationComponent hands out for them.
      this.loginViaEmailUseCaseProvider = LoginViaEmailUseCase_Factory.create(MembersInjectors.<LoginViaEmailUseCase>noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
      
      // Because the presenter is cached, it asks each use case provider only once, so one
      // component ends up holding one register and one login use case.
      this.defaultPresenterFragmentCreatePasswordProvider = DoubleCheck.provider(DefaultPresenterFragmentCreatePassword_Factory.create(registerViaEmailUseCaseProvider, loginViaEmailUseCaseProvider));
      
      // Second cache layer: the module from the builder supplies the interface-typed presenter
      // from the cached default one, and that result is cached too, so repeated injections see one
      // instance.
      this.providePresenterProvider = DoubleCheck.provider(ModuleFragmentCreatePassword_ProvidePresenterFactory.create(builder.moduleFragmentCreatePassword, defaultPresenterFragmentCreatePasswordProvider));
      
      this.fragmentCreatePasswordMembersInjector = FragmentCreatePassword_MembersInjector.create(providePresenterProvider);
  
  }

  /**
   * Sets the fragment's injected members from providePresenterProvider; calling it on several
   * fragments through one component gives them all the same presenter.
   */
  @Override
  public void injectFragment(FragmentCreatePassword fragment) {  
    fragmentCreatePasswordMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ModuleFragmentCreatePassword moduleFragmentCreatePassword;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * The checks run in this order, so when both dependencies are missing the error names
     * ModuleFragmentCreatePassword.
     */
    public FragmentCreatePasswordComponent build() {  
      if (moduleFragmentCreatePassword == null) {
        throw new IllegalStateException(ModuleFragmentCreatePassword.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentCreatePasswordComponent(this);
    }

    public Builder moduleFragmentCreatePassword(ModuleFragmentCreatePassword moduleFragmentCreatePassword) {  
      // A null argument fails here at once through checkNotNull, so build() only ever sees fields
      // that were never set, not fields set to null.
      this.moduleFragmentCreatePassword = Preconditions.checkNotNull(moduleFragmentCreatePassword);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.postExecutionThread() to the Provider interface and keeps no
   * instance of its own between calls.
   */
  private static class com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {  
      PostExecutionThread returnObsubcomponent = applicationComponent.postExecutionThread();
      // A null from the parent component is turned into a NullPointerException at get() time, so
      // the problem surfaces when a use case is first built rather than when the component is
      // built.
      if (returnObsubcomponent == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return returnObsubcomponent;
    }
  }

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
      if (returnObsubcomponent == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return returnObsubcomponent;
    }
  }
}
