/*
 * Dagger factory for RestApi. Each get() takes a Retrofit from its provider, lets
 * RestApiModule.provideRetrofit build the service from it, and null-checks the result. Nothing is
 * cached in this class, so every get() runs retrofit.create again.
 */
package com.raltania.presentation.di.modules;

import com.raltania.data.network.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestApiModule_ProvideRetrofitFactory implements Factory<RestApi> {
  private final RestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestApiModule_ProvideRetrofitFactory(
      RestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestApi get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestApi> create(
      RestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RestApiModule_ProvideRetrofitFactory(module, retrofitProvider);
  }

  /** Proxies {@link RestApiModule#provideRetrofit(Retrofit)}. */
  public static RestApi proxyProvideRetrofit(RestApiModule instance, Retrofit retrofit) {
    // Uses the Retrofit the caller passes in and skips the null check.
    return instance.provideRetrofit(retrofit);
  }
}
