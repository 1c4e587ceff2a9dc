/*
 * Dagger factory that builds an OkHttpClient through NetworkModule.provideOkhttpClient. Each get()
 * first takes a plain Interceptor and then a NetworkModule.ConnectivityInterceptor from its two
 * providers, in that order, and passes both to the module. If the module returns null, get()
 * throws NullPointerException. No client is cached in this class, so each get() makes a new call
 * to the module.
 */
package com.raltania.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the first argument of provideOkhttpClient, the one named defaultInterceptor in the
   * proxy below.
   */
  private final Provider<Interceptor> interceptorProvider;

  /**
   * Supplies the second argument, the module's nested ConnectivityInterceptor type. It is read
   * only after the first provider has returned.
   */
  private final Provider<NetworkModule.ConnectivityInterceptor> connectivityInterceptorProvider;

  public NetworkModule_ProvideOkhttpClientFactory(
      NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<NetworkModule.ConnectivityInterceptor> connectivityInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkhttpClient(
            interceptorProvider.get(), connectivityInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<NetworkModule.ConnectivityInterceptor> connectivityInterceptorProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(
        module, interceptorProvider, connectivityInterceptorProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideOkhttpClient(Interceptor, NetworkModule.ConnectivityInterceptor)}.
   */
  public static OkHttpClient proxyProvideOkhttpClient(
      NetworkModule instance,
      Interceptor defaultInterceptor,
      NetworkModule.ConnectivityInterceptor connectivityInterceptor) {
    // Direct call for a caller that already holds both interceptors; neither provider nor the null
    // check is involved.
    return instance.provideOkhttpClient(defaultInterceptor, connectivityInterceptor);
  }
}
