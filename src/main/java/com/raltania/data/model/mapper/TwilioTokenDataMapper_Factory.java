/*
 * Dagger factory that builds a new TwilioTokenDataMapper on each get call, taking an ErrorParser
 * from the supplied provider each time; create is the static entry point that wraps a provider in
 * this factory.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwilioTokenDataMapper_Factory implements Factory<TwilioTokenDataMapper> {
  private final Provider<ErrorParser> errorParserProvider;

  public TwilioTokenDataMapper_Factory(Provider<ErrorParser> errorParserProvider) {
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public TwilioTokenDataMapper get() {
    return new TwilioTokenDataMapper(errorParserProvider.get());
  }

  public static Factory<TwilioTokenDataMapper> create(Provider<ErrorParser> errorParserProvider) {
    return new TwilioTokenDataMapper_Factory(errorParserProvider);
  }
}
