/*
 * Assembles what FragmentForgotPassword needs: an ApplicationComponent supplies the repository,
 * thread executor and post-execution thread, a ForgotPasswordUseCase is built from them, and a
 * cached DefaultPresenterFragmentForgotPassword wraps that use case. The
 * ModuleFragmentForgotPassword turns the default presenter into the
 * PresenterFragmentForgotPassword that injectFragment places on the fragment. Both the module and
 * the ApplicationComponent must be given to the Builder before build(), which then runs initialize
 * once to wire every provider.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.ForgotPasswordUseCase;
import com.raltania.domain.usecases.ForgotPasswordUseCase_Factory;
import com.raltania.presentation.di.modules.ModuleFragmentForgotPassword;
import com.raltania.presentation.di.modules.ModuleFragmentForgotPassword_ProvidePresenterFragmentForgotPasswordFactory;
import com.raltania.presentation.presenter.DefaultPresenterFragmentForgotPassword;
import com.raltania.presentation.presenter.DefaultPresenterFragmentForgotPassword_Factory;
import com.raltania.presentation.presenter.PresenterFragmentForgotPassword;
import com.raltania.presentation.view.fragment.login.FragmentForgotPassword;
import com.raltania.presentation.view.fragment.login.FragmentForgotPassword_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentForgotPasswordComponent implements FragmentForgotPasswordComponent {
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<Repository> userRepositoryProvider;

  /**
   * Unscoped, so each get() constructs a new use case, though the cached presenter requests it
   * only once per component.
   */
  private Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  /**
   * Holds the concrete presenter behind DoubleCheck, so this component creates it at most once.
   */
  private Provider<DefaultPresenterFragmentForgotPassword>
      defaultPresenterFragmentForgotPasswordProvider;

  /**
   * This is the provider the fragment's members injector reads; it is cached as well, so the
   * module's provide step runs once per component.
   */
  private Provider<PresenterFragmentForgotPassword> providePresenterFragmentForgotPasswordProvider;

  private MembersInjector<FragmentForgotPassword> fragmentForgotPasswordMembersInjector;

  private DaggerFragmentForgotPasswordComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Statements follow dependency order; moving the use case line above the three adapter lines,
   * for example, would pass null providers into its factory.
   */
  private void initialize(final Builder builder) {  
      this.userRepositoryProvider = new com_raltania_presentation_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
      
      // Each adapter holds the same ApplicationComponent reference and looks its dependency up
      // again on every get().
      this.threadExecutorProvider = new com_raltania_presentation_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
      
      this.postExecutionThreadProvider = new com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
      
      // The noOp members injector leaves the use case's fields untouched after its constructor
      // runs.
      this.forgotPasswordUseCaseProvider = ForgotPasswordUseCase_Factory.create(MembersInjectors.<ForgotPasswordUseCase>noOp(), userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
      
      this.defaultPresenterFragmentForgotPasswordProvider = DoubleCheck.provider(DefaultPresenterFragmentForgotPassword_Factory.create(forgotPasswordUseCaseProvider));
      
      // builder.moduleFragmentForgotPassword is non-null here because build() refuses to create
      // the component otherwise.
      this.providePresenterFragmentForgotPasswordProvider = DoubleCheck.provider(ModuleFragmentForgotPassword_ProvidePresenterFragmentForgotPasswordFactory.create(builder.moduleFragmentForgotPassword, defaultPresenterFragmentForgotPasswordProvider));
      
      this.fragmentForgotPasswordMembersInjector = FragmentForgotPassword_MembersInjector.create(providePresenterFragmentForgotPasswordProvider);
  
  }

  /**
   * One component can inject several fragments, and they share the cached presenter rather than
   * each getting their own.
   */
  @Override
  public void injectFragment(FragmentForgotPassword fragment) {  
    fragmentForgotPasswordMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ModuleFragmentForgotPassword moduleFragmentForgotPassword;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Throws IllegalStateException naming the first unset dependency, with the module checked
     * before the application component.
     */
    public FragmentForgotPasswordComponent build() {  
      if (moduleFragmentForgotPassword == null) {
        throw new IllegalStateException(ModuleFragmentForgotPassword.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentForgotPasswordComponent(this);
    }

    /**
     * The setters may be called in any order, and calling one again replaces the earlier value;
     * only the last value reaches the component.
     */
    public Builder moduleFragmentForgotPassword(ModuleFragmentForgotPassword moduleFragmentForgotPassword) {  
      this.moduleFragmentForgotPassword = Preconditions.checkNotNull(moduleFragmentForgotPassword);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * A Provider view of ApplicationComponent.postExecutionThread() that keeps no instance between
   * calls.
   */
  private static class com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {  
      PostExecutionThread returnObsubcomponent = applicationComponent.postExecutionThread();
      // A null result throws NullPointerException when the value is first requested, instead of
      // reaching the use case constructor.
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
