/*
 * Provides ThreadExecutor. Each get() fetches a JobExecutor from executorProvider and returns it
 * through ApplicationModule.provideThreadExecutor as the interface type, throwing a
 * NullPointerException if that yields null.
 */
package com.raltania.presentation.di.modules;

import com.raltania.data.executor.JobExecutor;
import com.raltania.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  /**
   * Only read inside get(), so no JobExecutor is requested while the graph is being wired.
   */
  private final Provider<JobExecutor> executorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module, Provider<JobExecutor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return Preconditions.checkNotNull(module.provideThreadExecutor(executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module, Provider<JobExecutor> executorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, executorProvider);
  }

  /** Proxies {@link ApplicationModule#provideThreadExecutor(JobExecutor)}. */
  public static ThreadExecutor proxyProvideThreadExecutor(ApplicationModule instance, JobExecutor jobExecutor) {
    // Direct call for callers that already hold a JobExecutor; no null check is applied.
    return instance.provideThreadExecutor(jobExecutor);
  }
}
