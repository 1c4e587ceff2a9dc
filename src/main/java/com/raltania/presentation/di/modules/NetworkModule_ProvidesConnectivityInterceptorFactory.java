/*
 * Dagger factory for NetworkModule.ConnectivityInterceptor. Each get() takes the Application from
 * its provider, passes it to NetworkModule.providesConnectivityInterceptor, and rejects a null
 * result. Its output is the type that NetworkModule_ProvideOkhttpClientFactory asks for as its
 * second interceptor.
 */
package com.raltania.presentation.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesConnectivityInterceptorFactory
    implements Factory<NetworkModule.ConnectivityInterceptor> {
  private final NetworkModule module;

  /**
   * The Application passed to the module; it is read once for each interceptor that get() builds.
   */
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesConnectivityInterceptorFactory(
      NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkModule.ConnectivityInterceptor get() {
    return Preconditions.checkNotNull(
        module.providesConnectivityInterceptor(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkModule.ConnectivityInterceptor> create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesConnectivityInterceptorFactory(
        module, applicationProvider);
  }

  /**
   * Proxies {@link NetworkModule#providesConnectivityInterceptor(Application)}.
   */
  public static NetworkModule.ConnectivityInterceptor proxyProvidesConnectivityInterceptor(
      NetworkModule instance, Application context) {
    // Uses the Application the caller passes in, with no provider lookup and no null check.
    return instance.providesConnectivityInterceptor(context);
  }
}
