/*
 * Supplies DefaultLoginOperationsLinkedIn instances for injection. On each get() it pulls an
 * Application, a ThreadExecutor and a PostExecutionThread from three providers and passes them to
 * the constructor in that order.
 */
package com.raltania.domain.businesslogic;

import android.app.Application;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new DefaultLoginOperationsLinkedIn on each get(), from the providers' current values.
 */
public final class DefaultLoginOperationsLinkedIn_Factory implements Factory<DefaultLoginOperationsLinkedIn> {
  /**
   * Kept as a provider like the other two, so its value is read anew for each instance.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DefaultLoginOperationsLinkedIn_Factory(
      Provider<Application> applicationProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.applicationProvider = applicationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DefaultLoginOperationsLinkedIn get() {
    // A new instance per call, each with its own LinkedInSignIn, so activity results must go to
    // the instance whose getAccessToken started the sign-in.
    return new DefaultLoginOperationsLinkedIn(applicationProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Wraps the three providers in a factory without reading any of them yet.
   */
  public static Factory<DefaultLoginOperationsLinkedIn> create(
      Provider<Application> applicationProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DefaultLoginOperationsLinkedIn_Factory(applicationProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Proxies {@link DefaultLoginOperationsLinkedIn#DefaultLoginOperationsLinkedIn(Application, ThreadExecutor, PostExecutionThread)}
   */
  public static DefaultLoginOperationsLinkedIn newDefaultLoginOperationsLinkedIn(
      Application application,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Constructs directly from the given values, skipping the providers.
    return new DefaultLoginOperationsLinkedIn(application, threadExecutor, postExecutionThread);
  }
}
