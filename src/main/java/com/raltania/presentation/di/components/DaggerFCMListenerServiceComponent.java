/*
 * Builds the object graph for FCMListenerService on top of an existing ApplicationComponent: it
 * reads the repository and both executors from that component, combines them into a
 * NewMessageReceivedUseCase and sets it on a service through inject. Builder must be given the
 * ApplicationComponent before build(), and initialize wires the providers in dependency order so
 * the use-case factory captures the three bridge providers.
 */
package com.raltania.presentation.di.components;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.domain.usecases.NewMessageReceivedUseCase;
import com.raltania.domain.usecases.NewMessageReceivedUseCase_Factory;
import com.raltania.presentation.di.modules.FCMListenerServiceModule;
import com.raltania.presentation.service.notification.FCMListenerService;
import com.raltania.presentation.service.notification.FCMListenerService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFCMListenerServiceComponent implements FCMListenerServiceComponent {
  private Provider<Repository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NewMessageReceivedUseCase> newMessageReceivedUseCaseProvider;

  private MembersInjector<FCMListenerService> fCMListenerServiceMembersInjector;

  private DaggerFCMListenerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each bridge provider asks the parent component on every get() and rejects a null result with
    // a NullPointerException; since the parent's providers are scoped, the same Repository,
    // ThreadExecutor and PostExecutionThread come back each time.
    this.userRepositoryProvider =
        new Factory<Repository>() {
          // Captured once during initialize; build() has already ensured it is non-null.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Repository get() {
            return Preconditions.checkNotNull(
                applicationComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unscoped, so every inject call builds a new NewMessageReceivedUseCase; the no-op members
    // injector means no fields are set on it after construction.
    this.newMessageReceivedUseCaseProvider =
        NewMessageReceivedUseCase_Factory.create(
            MembersInjectors.noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.fCMListenerServiceMembersInjector =
        FCMListenerService_MembersInjector.create(
            newMessageReceivedUseCaseProvider);
  }

  /**
   * Fills the service's injected members from the providers above, drawing a fresh use case on
   * each call.
   */
  @Override
  public void inject(FCMListenerService fcmListenerService) {
    fCMListenerServiceMembersInjector.injectMembers(fcmListenerService);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when no ApplicationComponent was given, since every dependency
     * here comes from it.
     */
    public FCMListenerServiceComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFCMListenerServiceComponent(this);
    }

    @Deprecated
    public Builder fCMListenerServiceModule(FCMListenerServiceModule fCMListenerServiceModule) {
      Preconditions.checkNotNull(fCMListenerServiceModule);
      return this;
    }

    /**
     * Rejects null through Preconditions.checkNotNull; the component given here decides which
     * repository and executors the service receives.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
