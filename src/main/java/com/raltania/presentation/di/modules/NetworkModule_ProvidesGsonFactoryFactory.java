/*
 * Dagger factory that returns NetworkModule's GsonConverterFactory. It calls providesGsonFactory
 * on every get() and throws NullPointerException if that returns null. It needs no input besides
 * the module.
 */
package com.raltania.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvidesGsonFactoryFactory
    implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvidesGsonFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return Preconditions.checkNotNull(
        module.providesGsonFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(NetworkModule module) {
    return new NetworkModule_ProvidesGsonFactoryFactory(module);
  }

  /**
   * Proxies {@link NetworkModule#providesGsonFactory()}.
   */
  public static GsonConverterFactory proxyProvidesGsonFactory(NetworkModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.providesGsonFactory();
  }
}
