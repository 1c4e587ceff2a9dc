/*
 * Exposes the FCMListenerService held by an FCMListenerServiceModule. get() returns whatever the
 * module's provideServiceContext yields and throws a NullPointerException if that is null, which
 * happens when the module was constructed with a null service.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.service.notification.FCMListenerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FCMListenerServiceModule_ProvideServiceContextFactory implements Factory<FCMListenerService> {
  /**
   * No provider is needed because the module already holds the service instance.
   */
  private final FCMListenerServiceModule module;

  public FCMListenerServiceModule_ProvideServiceContextFactory(FCMListenerServiceModule module) {
    this.module = module;
  }

  @Override
  public FCMListenerService get() {
    return Preconditions.checkNotNull(module.provideServiceContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FCMListenerService> create(FCMListenerServiceModule module) {
    return new FCMListenerServiceModule_ProvideServiceContextFactory(module);
  }

  /** Proxies {@link FCMListenerServiceModule#provideServiceContext()}. */
  public static FCMListenerService proxyProvideServiceContext(FCMListenerServiceModule instance) {
    return instance.provideServiceContext();
  }
}
