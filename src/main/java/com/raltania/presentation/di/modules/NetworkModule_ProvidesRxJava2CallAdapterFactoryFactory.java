/*
 * Dagger factory that returns NetworkModule's RxJava2CallAdapterFactory. It calls
 * providesRxJava2CallAdapterFactory on every get() and throws NullPointerException on a null
 * result. This is the type that the Retrofit factory asks for as its third argument.
 */
package com.raltania.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetworkModule_ProvidesRxJava2CallAdapterFactoryFactory
    implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvidesRxJava2CallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return Preconditions.checkNotNull(
        module.providesRxJava2CallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxJava2CallAdapterFactory> create(NetworkModule module) {
    return new NetworkModule_ProvidesRxJava2CallAdapterFactoryFactory(module);
  }

  /**
   * Proxies {@link NetworkModule#providesRxJava2CallAdapterFactory()}.
   */
  public static RxJava2CallAdapterFactory proxyProvidesRxJava2CallAdapterFactory(
      NetworkModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.providesRxJava2CallAdapterFactory();
  }
}
