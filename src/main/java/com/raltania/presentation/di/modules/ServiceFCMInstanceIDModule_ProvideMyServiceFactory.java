/*
 * Dagger factory that returns the FCMInstanceIDService stored in ServiceFCMInstanceIDModule. It
 * asks the module on every get() call and throws NullPointerException if the stored service is
 * null.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.service.notification.FCMInstanceIDService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFCMInstanceIDModule_ProvideMyServiceFactory
    implements Factory<FCMInstanceIDService> {
  private final ServiceFCMInstanceIDModule module;

  public ServiceFCMInstanceIDModule_ProvideMyServiceFactory(ServiceFCMInstanceIDModule module) {
    this.module = module;
  }

  @Override
  public FCMInstanceIDService get() {
    // The provider method is not marked @Nullable, so a null service field fails here rather than
    // later at the injection site.
    return Preconditions.checkNotNull(
        module.provideMyService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FCMInstanceIDService> create(ServiceFCMInstanceIDModule module) {
    return new ServiceFCMInstanceIDModule_ProvideMyServiceFactory(module);
  }

  /** Proxies {@link ServiceFCMInstanceIDModule#provideMyService()}. */
  public static FCMInstanceIDService proxyProvideMyService(ServiceFCMInstanceIDModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideMyService();
  }
}
