/*
 * Supplies DefaultLoginOperationsInstagram instances for injection by pulling a ThreadExecutor and
 * a PostExecutionThread from two providers and passing them to the constructor in that order.
 */
package com.raltania.domain.businesslogic;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new DefaultLoginOperationsInstagram on each get(), from the providers' current values.
 */
public final class DefaultLoginOperationsInstagram_Factory implements Factory<DefaultLoginOperationsInstagram> {
  /**
   * Both providers are kept rather than their values, so each get() reads them again for the new
   * instance.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DefaultLoginOperationsInstagram_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DefaultLoginOperationsInstagram get() {
    // Each call yields a separate object with its own sign-in helper; whether the executor is
    // shared depends on the provider.
    return new DefaultLoginOperationsInstagram(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static Factory<DefaultLoginOperationsInstagram> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DefaultLoginOperationsInstagram_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Proxies {@link DefaultLoginOperationsInstagram#DefaultLoginOperationsInstagram(ThreadExecutor, PostExecutionThread)}
   */
  public static DefaultLoginOperationsInstagram newDefaultLoginOperationsInstagram(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Builds directly from the given values, skipping both providers.
    return new DefaultLoginOperationsInstagram(threadExecutor, postExecutionThread);
  }
}
