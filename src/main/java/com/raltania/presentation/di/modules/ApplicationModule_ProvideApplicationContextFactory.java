/*
 * Supplies ApplicationModule's Application to Dagger through get(), which fails fast with a
 * NullPointerException if the module returns null.
 */
package com.raltania.presentation.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ApplicationModule.provideApplicationContext. Every get() asks the module, which
 * returns the Application it was built with.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideApplicationContext()}. */
  public static Application proxyProvideApplicationContext(ApplicationModule instance) {
    // No null check here, unlike get(); a null from the module reaches the caller.
    return instance.provideApplicationContext();
  }
}
