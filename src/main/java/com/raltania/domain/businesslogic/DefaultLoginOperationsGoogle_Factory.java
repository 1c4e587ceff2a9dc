/*
 * Dagger factory for DefaultLoginOperationsGoogle: create() wraps the executor provider once, and
 * every get() asks that provider again, so whether each operations object shares an executor
 * depends on how ThreadExecutor is bound in the component.
 */
package com.raltania.domain.businesslogic;

import com.raltania.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new DefaultLoginOperationsGoogle on each get(), from the providers' current values.
 */
public final class DefaultLoginOperationsGoogle_Factory implements Factory<DefaultLoginOperationsGoogle> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public DefaultLoginOperationsGoogle_Factory(
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public DefaultLoginOperationsGoogle get() {
    // The provider is read here rather than in the constructor, so a scoped binding gives the same
    // executor each call and an unscoped one a new one.
    return new DefaultLoginOperationsGoogle(threadExecutorProvider.get());
  }

  public static Factory<DefaultLoginOperationsGoogle> create(
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new DefaultLoginOperationsGoogle_Factory(threadExecutorProvider);
  }

  /**
   * Proxies {@link DefaultLoginOperationsGoogle#DefaultLoginOperationsGoogle(ThreadExecutor)}
   */
  public static DefaultLoginOperationsGoogle newDefaultLoginOperationsGoogle(
      ThreadExecutor threadExecutor) {
    // Takes the executor directly, without any provider.
    return new DefaultLoginOperationsGoogle(threadExecutor);
  }
}
