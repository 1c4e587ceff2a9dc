/*
 * Dagger Factory for ForgotPasswordDataMapper: get asks the provider for an ErrorParser on every
 * call and builds a new mapper around it, and create wraps a provider in a factory.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordDataMapper_Factory implements Factory<ForgotPasswordDataMapper> {
  private final Provider<ErrorParser> errorParserProvider;  

  public ForgotPasswordDataMapper_Factory(Provider<ErrorParser> errorParserProvider) {  
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public ForgotPasswordDataMapper get() {  
    return new ForgotPasswordDataMapper(errorParserProvider.get());
  }
  
  public static Factory<ForgotPasswordDataMapper> create(Provider<ErrorParser> errorParserProvider) {  
    return new ForgotPasswordDataMapper_Factory(errorParserProvider);   
  }
}
