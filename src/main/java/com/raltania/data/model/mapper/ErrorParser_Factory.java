/*
 * Dagger Factory for ErrorParser: each get takes a Retrofit from the provider at that moment and
 * builds a new parser around it, and create wraps a provider in a factory.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ErrorParser_Factory implements Factory<ErrorParser> {
  private final Provider<Retrofit> retrofitProvider;  

  public ErrorParser_Factory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErrorParser get() {  
    return new ErrorParser(retrofitProvider.get());
  }
  
  public static Factory<ErrorParser> create(Provider<Retrofit> retrofitProvider) {  
    return new ErrorParser_Factory(retrofitProvider);   
  }
}
