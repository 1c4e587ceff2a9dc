/*
 * Each get() first asks contextProvider for the Application, then hands it to the module's
 * provideSharedPreferences and rejects a null result with a NullPointerException.
 */
package com.raltania.presentation.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DataSourceModule.provideSharedPreferences, from the Application returned by
 * contextProvider.
 */
public final class DataSourceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataSourceModule module;

  /**
   * Read on every get(), not once at construction, so the Application is looked up only when
   * preferences are requested.
   */
  private final Provider<Application> contextProvider;

  public DataSourceModule_ProvideSharedPreferencesFactory(DataSourceModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(module.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(DataSourceModule module, Provider<Application> contextProvider) {
    return new DataSourceModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link DataSourceModule#provideSharedPreferences(Application)}. */
  public static SharedPreferences proxyProvideSharedPreferences(DataSourceModule instance, Application context) {
    // Takes the Application directly instead of through a provider and skips the null check.
    return instance.provideSharedPreferences(context);
  }
}
