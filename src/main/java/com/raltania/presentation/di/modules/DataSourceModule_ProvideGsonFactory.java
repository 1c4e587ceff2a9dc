/*
 * Forwards each get() to DataSourceModule.provideGson() and rejects a null result with a
 * NullPointerException; this class caches nothing itself.
 */
package com.raltania.presentation.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DataSourceModule.provideGson. Every get() creates a new Gson.
 */
public final class DataSourceModule_ProvideGsonFactory implements Factory<Gson> {
  private final DataSourceModule module;

  public DataSourceModule_ProvideGsonFactory(DataSourceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(DataSourceModule module) {
    return new DataSourceModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link DataSourceModule#provideGson()}. */
  public static Gson proxyProvideGson(DataSourceModule instance) {
    // Calls the module with no null check.
    return instance.provideGson();
  }
}
