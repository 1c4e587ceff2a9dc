/*
 * Builds the Cache. On each get() it reads an Application and a ThreadExecutor from two providers
 * and passes both to DataSourceModule.provideUserCache, which constructs a new Cache from them.
 * Because the module method always uses new, every get() on this factory yields a separate Cache
 * unless scoping wraps the factory.
 */
package com.raltania.presentation.di.modules;

import android.app.Application;

import com.raltania.data.local.Cache;
import com.raltania.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideUserCacheFactory implements Factory<Cache> {
  private final DataSourceModule module;

  private final Provider<Application> contextProvider;

  private final Provider<ThreadExecutor> executorProvider;

  public DataSourceModule_ProvideUserCacheFactory(DataSourceModule module, Provider<Application> contextProvider, Provider<ThreadExecutor> executorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Cache get() {
    // The context is fetched before the executor, matching the order of the module method's
    // parameters, and a null Cache is rejected.
    return Preconditions.checkNotNull(module.provideUserCache(contextProvider.get(), executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(DataSourceModule module, Provider<Application> contextProvider, Provider<ThreadExecutor> executorProvider) {
    return new DataSourceModule_ProvideUserCacheFactory(module, contextProvider, executorProvider);
  }

  /** Proxies {@link DataSourceModule#provideUserCache(Application, ThreadExecutor)}. */
  public static Cache proxyProvideUserCache(DataSourceModule instance, Application context, ThreadExecutor threadExecutor) {
    return instance.provideUserCache(context, threadExecutor);
  }
}
