/*
 * Supplies Prefs.Builder. get() takes the Application from contextProvider, calls
 * DataSourceModule.providePrefs with it and rejects a null builder with a NullPointerException.
 * Each call runs the module method again, so a fresh builder is made unless scoping wraps this
 * factory.
 */
package com.raltania.presentation.di.modules;

import android.app.Application;

import com.pixplicity.easyprefs.library.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvidePrefsFactory implements Factory<Prefs.Builder> {
  private final DataSourceModule module;

  private final Provider<Application> contextProvider;

  public DataSourceModule_ProvidePrefsFactory(DataSourceModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs.Builder get() {
    return Preconditions.checkNotNull(module.providePrefs(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Prefs.Builder> create(DataSourceModule module, Provider<Application> contextProvider) {
    return new DataSourceModule_ProvidePrefsFactory(module, contextProvider);
  }

  /** Proxies {@link DataSourceModule#providePrefs(Application)}. */
  public static Prefs.Builder proxyProvidePrefs(DataSourceModule instance, Application context) {
    // Runs the module method on a given Application, without the provider or the null check.
    return instance.providePrefs(context);
  }
}
