/*
 * Wires FragmentLogin to a presenter backed by a LoginViaEmailUseCase. The ApplicationComponent
 * provides the repository, thread executor and post-execution thread through three adapter
 * providers; the use case factory takes them, DefaultPresenterFragmentLogin takes the use case,
 * and ModuleFragmentLogin supplies the PresenterFragmentLogin from that default presenter. Calls
 * must go builder(), both setters, then build(). After that, injectFragment may be called any
 * number of times and hands out the same cached presenter on each call for that component.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.LoginViaEmailUseCase;
import com.raltania.domain.usecases.LoginViaEmailUseCase_Factory;
import com.raltania.presentation.di.modules.ModuleFragmentLogin;
import com.raltania.presentation.di.modules.ModuleFragmentLogin_ProvidePresenterFragmentLoginFactory;
import com.raltania.presentation.presenter.DefaultPresenterFragmentLogin;
import com.raltania.presentation.presenter.DefaultPresenterFragmentLogin_Factory;
import com.raltania.presentation.presenter.PresenterFragmentLogin;
import com.raltania.presentation.view.fragment.login.FragmentLogin;
import com.raltania.presentation.view.fragment.login.FragmentLogin_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentLoginComponent implements FragmentLoginComponent {
  /**
   * The three dependency providers delegate to the ApplicationComponent and are all passed to the
   * use case factory.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<Repository> userRepositoryProvider;

  /**
   * Not cached, so every get() yields a new LoginViaEmailUseCase built from the three providers.
   */
  private Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider;

  /**
   * Cached through DoubleCheck: the presenter is created on the first request and reused for the
   * life of this component.
   */
  private Provider<DefaultPresenterFragmentLogin> defaultPresenterFragmentLoginProvider;

  private Provider<PresenterFragmentLogin> providePresenterFragmentLoginProvider;

  private MembersInjector<FragmentLogin> fragmentLoginMembersInjector;

  private DaggerFragmentLoginComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The assignments follow the dependency chain from the leaf providers up to the members
   * injector; a provider passed on before its own line runs would still be null.
   */
  private void initialize(final Builder builder) {  
      this.userRepositoryProvider = new com_raltania_presentation_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
      
      this.threadExecutorProvider = new com_raltania_presentation_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
      
      this.postExecutionThreadProvider = new com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
      
      // The noOp injector skips member injection for the use case, so the use case depends only on
      // its constructor arguments.
      this.loginViaEmailUseCaseProvider = LoginViaEmailUseCase_Factory.create(MembersInjectors.<LoginViaEmailUseCase>noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
      
      this.defaultPresenterFragmentLoginProvider = DoubleCheck.provider(DefaultPresenterFragmentLogin_Factory.create(loginViaEmailUseCaseProvider));
      
      // Two layers of caching mean the module's provide step runs at most once per component, even
      // if many fragments are injected.
      this.providePresenterFragmentLoginProvider = DoubleCheck.provider(ModuleFragmentLogin_ProvidePresenterFragmentLoginFactory.create(builder.moduleFragmentLogin, defaultPresenterFragmentLoginProvider));
      
      this.fragmentLoginMembersInjector = FragmentLogin_MembersInjector.create(providePresenterFragmentLoginProvider);
  
  }

  /**
   * Fills the fragment's injected presenter member; injecting the same fragment again assigns the
   * same cached instance.
   */
  @Override
  public void injectFragment(FragmentLogin fragment) {  
    fragmentLoginMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ModuleFragmentLogin moduleFragmentLogin;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Both dependencies are required, and the module is checked first, so it is the one named when
     * both are missing.
     */
    public FragmentLoginComponent build() {  
      if (moduleFragmentLogin == null) {
        throw new IllegalStateException(ModuleFragmentLogin.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentLoginComponent(this);
    }

    public Builder moduleFragmentLogin(ModuleFragmentLogin moduleFragmentLogin) {  
      this.moduleFragmentLogin = Preconditions.checkNotNull(moduleFragmentLogin);
      return this;
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null cannot slip through to build()
     * and be reported there as merely unset.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Turns ApplicationComponent.postExecutionThread() into a Provider; every get() calls the parent
   * again.
   */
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

  private static class com_raltania_presentation_di_components_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    com_raltania_presentation_di_components_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {  
      ThreadExecutor returnObsubcomponent = applicationComponent.threadExecutor();
      // A null from the parent is thrown as a NullPointerException instead of reaching the use
      // case constructor.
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
