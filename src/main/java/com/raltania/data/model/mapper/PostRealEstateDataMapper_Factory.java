/*
 * Dagger factory that builds a new PostRealEstateDataMapper on each get call, taking an
 * ErrorParser from the supplied provider each time; create is the static entry point that wraps a
 * provider in this factory.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRealEstateDataMapper_Factory implements Factory<PostRealEstateDataMapper> {
  private final Provider<ErrorParser> errorParserProvider;

  public PostRealEstateDataMapper_Factory(Provider<ErrorParser> errorParserProvider) {
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public PostRealEstateDataMapper get() {
    return new PostRealEstateDataMapper(errorParserProvider.get());
  }

  public static Factory<PostRealEstateDataMapper> create(Provider<ErrorParser> errorParserProvider) {
    return new PostRealEstateDataMapper_Factory(errorParserProvider);
  }
}
