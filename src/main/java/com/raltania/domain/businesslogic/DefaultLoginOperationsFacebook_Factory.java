/*
 * Supplies DefaultLoginOperationsFacebook instances for injection by pulling a ThreadExecutor and
 * a PostExecutionThread from two providers and passing them to the constructor in that order.
 */
package com.raltania.domain.businesslogic;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new DefaultLoginOperationsFacebook on each get(), from the providers' current values.
 */
public final class DefaultLoginOperationsFacebook_Factory implements Factory<DefaultLoginOperationsFacebook> {
  /**
   * The factory keeps the provider rather than an executor and asks it again on every get() call,
   * so each instance gets whatever the provider returns at that moment.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DefaultLoginOperationsFacebook_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DefaultLoginOperationsFacebook get() {
    // Providers are read in the constructor's argument order, thread executor first; whether the
    // two values are shared or fresh depends on the providers.
    return new DefaultLoginOperationsFacebook(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static Factory<DefaultLoginOperationsFacebook> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DefaultLoginOperationsFacebook_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Proxies {@link DefaultLoginOperationsFacebook#DefaultLoginOperationsFacebook(ThreadExecutor, PostExecutionThread)}
   */
  public static DefaultLoginOperationsFacebook newDefaultLoginOperationsFacebook(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Builds directly from the given values, with no provider involved.
    return new DefaultLoginOperationsFacebook(threadExecutor, postExecutionThread);
  }
}
