/*
 * Builds the object graph for the login/join fragment. Five social-network login operations
 * objects are each cached per component and passed, with the thread executor and post-execution
 * thread, into their login use cases; four of those use cases also take the user repository. The
 * five login use cases and a token use case feed a cached default presenter, which the module's
 * provider method turns into the presenter type injected into the fragment. Shared dependencies
 * come from a required ApplicationComponent through small forwarding providers. All wiring happens
 * once in the constructor, so injectFragment only runs the prepared injector.
 */
package com.raltania.presentation.di.components;

import android.app.Application;

import com.raltania.domain.businesslogic.DefaultLoginOperationsFacebook;
import com.raltania.domain.businesslogic.DefaultLoginOperationsFacebook_Factory;
import com.raltania.domain.businesslogic.DefaultLoginOperationsGoogle;
import com.raltania.domain.businesslogic.DefaultLoginOperationsGoogle_Factory;
import com.raltania.domain.businesslogic.DefaultLoginOperationsInstagram;
import com.raltania.domain.businesslogic.DefaultLoginOperationsInstagram_Factory;
import com.raltania.domain.businesslogic.DefaultLoginOperationsLinkedIn;
import com.raltania.domain.businesslogic.DefaultLoginOperationsLinkedIn_Factory;
import com.raltania.domain.businesslogic.DefaultLoginOperationsTwitter;
import com.raltania.domain.businesslogic.DefaultLoginOperationsTwitter_Factory;
import com.raltania.domain.businesslogic.LoginOperationsFacebook;
import com.raltania.domain.businesslogic.LoginOperationsGoogle;
import com.raltania.domain.businesslogic.LoginOperationsInstagram;
import com.raltania.domain.businesslogic.LoginOperationsLinkedIn;
import com.raltania.domain.businesslogic.LoginOperationsTwitter;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.GetTokenFromSocNetResponseUseCase;
import com.raltania.domain.usecases.GetTokenFromSocNetResponseUseCase_Factory;
import com.raltania.domain.usecases.LoginViaFacebookUseCase;
import com.raltania.domain.usecases.LoginViaFacebookUseCase_Factory;
import com.raltania.domain.usecases.LoginViaGoogleUseCase;
import com.raltania.domain.usecases.LoginViaGoogleUseCase_Factory;
import com.raltania.domain.usecases.LoginViaInstagramUseCase;
import com.raltania.domain.usecases.LoginViaInstagramUseCase_Factory;
import com.raltania.domain.usecases.LoginViaLinkedInUseCase;
import com.raltania.domain.usecases.LoginViaLinkedInUseCase_Factory;
import com.raltania.domain.usecases.LoginViaTwitterUseCase;
import com.raltania.domain.usecases.LoginViaTwitterUseCase_Factory;
import com.raltania.presentation.di.modules.ModuleFragmentLoginJoin;
import com.raltania.presentation.di.modules.ModuleFragmentLoginJoin_ProvideLoginOperationsFacebookFactory;
import com.raltania.presentation.di.modules.ModuleFragmentLoginJoin_ProvideLoginOperationsGoogleFactory;
import com.raltania.presentation.di.modules.ModuleFragmentLoginJoin_ProvideLoginOperationsInstagramFactory;
import com.raltania.presentation.di.modules.ModuleFragmentLoginJoin_ProvideLoginOperationsLinkedInFactory;
import com.raltania.presentation.di.modules.ModuleFragmentLoginJoin_ProvideLoginOperationsTwitterFactory;
import com.raltania.presentation.di.modules.ModuleFragmentLoginJoin_ProvidePresenterFragmentLoginJoinFactory;
import com.raltania.presentation.presenter.DefaultPresenterFragmentLoginJoin;
import com.raltania.presentation.presenter.DefaultPresenterFragmentLoginJoin_Factory;
import com.raltania.presentation.presenter.PresenterFragmentLoginJoin;
import com.raltania.presentation.view.fragment.login.FragmentLoginJoin;
import com.raltania.presentation.view.fragment.login.FragmentLoginJoin_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Providers wrapped by DoubleCheck return the same instance for the lifetime of this component
 * object, while the plain factories build a new object on each get().
 */
public final class DaggerFragmentLoginJoinComponent implements FragmentLoginJoinComponent {
  /**
   * Forwards to the application component on every get(); every operations factory except
   * LinkedIn's first argument and every use-case factory below receives it.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<DefaultLoginOperationsGoogle> defaultLoginOperationsGoogleProvider;

  /**
   * Cached: the first get() builds the default Google operations object, passes it through the
   * module's method and keeps the result, so later gets return that same object.
   */
  private Provider<LoginOperationsGoogle> provideLoginOperationsGoogleProvider;

  private Provider<LoginViaGoogleUseCase> loginViaGoogleUseCaseProvider;

  private Provider<Repository> userRepositoryProvider;

  private Provider<DefaultLoginOperationsFacebook> defaultLoginOperationsFacebookProvider;

  private Provider<LoginOperationsFacebook> provideLoginOperationsFacebookProvider;

  private Provider<LoginViaFacebookUseCase> loginViaFacebookUseCaseProvider;

  private Provider<DefaultLoginOperationsTwitter> defaultLoginOperationsTwitterProvider;

  private Provider<LoginOperationsTwitter> provideLoginOperationsTwitterProvider;

  private Provider<LoginViaTwitterUseCase> loginViaTwitterUseCaseProvider;

  private Provider<DefaultLoginOperationsInstagram> defaultLoginOperationsInstagramProvider;

  private Provider<LoginOperationsInstagram> provideLoginOperationsInstagramProvider;

  private Provider<LoginViaInstagramUseCase> loginViaInstagramUseCaseProvider;

  private Provider<Application> applicationContextProvider;

  private Provider<DefaultLoginOperationsLinkedIn> defaultLoginOperationsLinkedInProvider;

  private Provider<LoginOperationsLinkedIn> provideLoginOperationsLinkedInProvider;

  private Provider<LoginViaLinkedInUseCase> loginViaLinkedInUseCaseProvider;

  private Provider<GetTokenFromSocNetResponseUseCase> getTokenFromSocNetResponseUseCaseProvider;

  private Provider<DefaultPresenterFragmentLoginJoin> defaultPresenterFragmentLoginJoinProvider;

  private Provider<PresenterFragmentLoginJoin> providePresenterFragmentLoginJoinProvider;

  /**
   * Built last in initialize, once the presenter provider it reads from exists.
   */
  private MembersInjector<FragmentLoginJoin> fragmentLoginJoinMembersInjector;

  /**
   * Reachable only through Builder.build(), after both required inputs have been checked, so
   * builder.applicationComponent and builder.moduleFragmentLoginJoin are non-null here.
   */
  private DaggerFragmentLoginJoinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider references it is given at create time, so
   * every provider must be assigned before any factory that takes it. If a line moved above its
   * dependency, that factory would hold null and fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.threadExecutorProvider =
        new com_raltania_presentation_di_components_ApplicationComponent_threadExecutor(
            builder.applicationComponent);

    this.postExecutionThreadProvider =
        new com_raltania_presentation_di_components_ApplicationComponent_postExecutionThread(
            builder.applicationComponent);

    // The Google operations factory takes only the thread executor; the other operations factories
    // also take the post-execution thread.
    this.defaultLoginOperationsGoogleProvider =
        DefaultLoginOperationsGoogle_Factory.create(threadExecutorProvider);

    this.provideLoginOperationsGoogleProvider =
        DoubleCheck.provider(
            ModuleFragmentLoginJoin_ProvideLoginOperationsGoogleFactory.create(
                builder.moduleFragmentLoginJoin, defaultLoginOperationsGoogleProvider));

    // The only login use case built without the user repository, so this can be created before
    // userRepositoryProvider is assigned.
    this.loginViaGoogleUseCaseProvider =
        LoginViaGoogleUseCase_Factory.create(
            MembersInjectors.<LoginViaGoogleUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideLoginOperationsGoogleProvider);

    // Placed here because the Facebook use case is the first consumer; it only has to exist before
    // that factory captures it.
    this.userRepositoryProvider =
        new com_raltania_presentation_di_components_ApplicationComponent_userRepository(
            builder.applicationComponent);

    this.defaultLoginOperationsFacebookProvider =
        DefaultLoginOperationsFacebook_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider);

    this.provideLoginOperationsFacebookProvider =
        DoubleCheck.provider(
            ModuleFragmentLoginJoin_ProvideLoginOperationsFacebookFactory.create(
                builder.moduleFragmentLoginJoin, defaultLoginOperationsFacebookProvider));

    this.loginViaFacebookUseCaseProvider =
        LoginViaFacebookUseCase_Factory.create(
            MembersInjectors.<LoginViaFacebookUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideLoginOperationsFacebookProvider);

    // Among the operations factories, only the Twitter one is given a no-op members injector.
    this.defaultLoginOperationsTwitterProvider =
        DefaultLoginOperationsTwitter_Factory.create(
            MembersInjectors.<DefaultLoginOperationsTwitter>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideLoginOperationsTwitterProvider =
        DoubleCheck.provider(
            ModuleFragmentLoginJoin_ProvideLoginOperationsTwitterFactory.create(
                builder.moduleFragmentLoginJoin, defaultLoginOperationsTwitterProvider));

    this.loginViaTwitterUseCaseProvider =
        LoginViaTwitterUseCase_Factory.create(
            MembersInjectors.<LoginViaTwitterUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideLoginOperationsTwitterProvider);

    this.defaultLoginOperationsInstagramProvider =
        DefaultLoginOperationsInstagram_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider);

    this.provideLoginOperationsInstagramProvider =
        DoubleCheck.provider(
            ModuleFragmentLoginJoin_ProvideLoginOperationsInstagramFactory.create(
                builder.moduleFragmentLoginJoin, defaultLoginOperationsInstagramProvider));

    this.loginViaInstagramUseCaseProvider =
        LoginViaInstagramUseCase_Factory.create(
            MembersInjectors.<LoginViaInstagramUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideLoginOperationsInstagramProvider);

    // Needed only by the LinkedIn operations factory, which takes it ahead of the two thread
    // providers.
    this.applicationContextProvider =
        new com_raltania_presentation_di_components_ApplicationComponent_applicationContext(
            builder.applicationComponent);

    this.defaultLoginOperationsLinkedInProvider =
        DefaultLoginOperationsLinkedIn_Factory.create(
            applicationContextProvider, threadExecutorProvider, postExecutionThreadProvider);

    this.provideLoginOperationsLinkedInProvider =
        DoubleCheck.provider(
            ModuleFragmentLoginJoin_ProvideLoginOperationsLinkedInFactory.create(
                builder.moduleFragmentLoginJoin, defaultLoginOperationsLinkedInProvider));

    this.loginViaLinkedInUseCaseProvider =
        LoginViaLinkedInUseCase_Factory.create(
            MembersInjectors.<LoginViaLinkedInUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideLoginOperationsLinkedInProvider);

    // Takes no operations object, only the repository and the two thread providers.
    this.getTokenFromSocNetResponseUseCaseProvider =
        GetTokenFromSocNetResponseUseCase_Factory.create(
            MembersInjectors.<GetTokenFromSocNetResponseUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Cached, so the six use-case providers are consulted only when the first presenter is built;
    // later gets reuse that instance.
    this.defaultPresenterFragmentLoginJoinProvider =
        DoubleCheck.provider(
            DefaultPresenterFragmentLoginJoin_Factory.create(
                loginViaGoogleUseCaseProvider,
                loginViaFacebookUseCaseProvider,
                loginViaTwitterUseCaseProvider,
                loginViaInstagramUseCaseProvider,
                loginViaLinkedInUseCaseProvider,
                getTokenFromSocNetResponseUseCaseProvider));

    // Also cached, so the module's provider method runs at most once per component and every
    // injection receives the same presenter object.
    this.providePresenterFragmentLoginJoinProvider =
        DoubleCheck.provider(
            ModuleFragmentLoginJoin_ProvidePresenterFragmentLoginJoinFactory.create(
                builder.moduleFragmentLoginJoin, defaultPresenterFragmentLoginJoinProvider));

    this.fragmentLoginJoinMembersInjector =
        FragmentLoginJoin_MembersInjector.create(providePresenterFragmentLoginJoinProvider);
  }

  /**
   * Two fragments injected through the same component instance receive the same presenter, because
   * the presenter provider is cached; a new component yields a new presenter.
   */
  @Override
  public void injectFragment(FragmentLoginJoin fragmentLoginJoin) {
    fragmentLoginJoinMembersInjector.injectMembers(fragmentLoginJoin);
  }

  /**
   * Both inputs are required; the builder is obtained only via builder() because its constructor
   * is private.
   */
  public static final class Builder {
    private ModuleFragmentLoginJoin moduleFragmentLoginJoin;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, so when both are missing the exception names only
     * ModuleFragmentLoginJoin.
     */
    public FragmentLoginJoinComponent build() {
      if (moduleFragmentLoginJoin == null) {
        throw new IllegalStateException(ModuleFragmentLoginJoin.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentLoginJoinComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once instead of surfacing later in build();
     * calling again replaces the stored module, and returning this allows chaining.
     */
    public Builder moduleFragmentLoginJoin(ModuleFragmentLoginJoin moduleFragmentLoginJoin) {
      this.moduleFragmentLoginJoin = Preconditions.checkNotNull(moduleFragmentLoginJoin);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Does no caching itself: each get() asks the application component again, so any reuse of the
   * executor depends on that component. A null result throws NullPointerException with the given
   * message.
   */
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

  private static class com_raltania_presentation_di_components_ApplicationComponent_applicationContext
      implements Provider<Application> {
    private final ApplicationComponent applicationComponent;

    com_raltania_presentation_di_components_ApplicationComponent_applicationContext(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          applicationComponent.applicationContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
