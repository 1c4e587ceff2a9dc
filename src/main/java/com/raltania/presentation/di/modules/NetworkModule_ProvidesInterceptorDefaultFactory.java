/*
 * Dagger factory for the plain OkHttp Interceptor. It calls
 * NetworkModule.providesInterceptorDefault on every get() and rejects null. This is the type the
 * OkHttpClient factory asks for as its first interceptor.
 */
package com.raltania.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesInterceptorDefaultFactory
    implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesInterceptorDefaultFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.providesInterceptorDefault(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkModule module) {
    return new NetworkModule_ProvidesInterceptorDefaultFactory(module);
  }

  /**
   * Proxies {@link NetworkModule#providesInterceptorDefault()}.
   */
  public static Interceptor proxyProvidesInterceptorDefault(NetworkModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.providesInterceptorDefault();
  }
}
