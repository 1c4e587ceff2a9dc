/*
 * Dagger factory for the Retrofit instance. Each get() takes an OkHttpClient, a
 * GsonConverterFactory and an RxJava2CallAdapterFactory from their providers, in that order, and
 * passes them to NetworkModule.provideRetrofitServer. The result is null-checked before it is
 * returned. RestApiModule.provideRetrofit takes a Retrofit of this type and turns it into a
 * RestApi.
 */
package com.raltania.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitServerFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Read first in get(). If it throws, the converter and adapter providers are never touched and
   * no Retrofit is built.
   */
  private final Provider<OkHttpClient> clientProvider;

  /**
   * Converter factory passed second; through it Retrofit maps request and response bodies with
   * Gson.
   */
  private final Provider<GsonConverterFactory> gsonFactoryProvider;

  /**
   * Call adapter factory passed third; through it Retrofit service methods can return RxJava 2
   * types.
   */
  private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

  public NetworkModule_ProvideRetrofitServerFactory(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitServer(
            clientProvider.get(),
            gsonFactoryProvider.get(),
            adapterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitServerFactory(
        module, clientProvider, gsonFactoryProvider, adapterFactoryProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideRetrofitServer(OkHttpClient, GsonConverterFactory, RxJava2CallAdapterFactory)}.
   */
  public static Retrofit proxyProvideRetrofitServer(
      NetworkModule instance,
      OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // Uses the three objects the caller passes in, bypassing the providers and the null check.
    return instance.provideRetrofitServer(
        okHttpClient, gsonConverterFactory, rxJava2CallAdapterFactory);
  }
}
