/*
 * Dagger factory for UpdateRealEstateDataMapper. Each get() call pulls an ErrorParser from the
 * supplied provider and passes it to a new mapper, so every call returns a new instance. create()
 * simply wraps the constructor.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRealEstateDataMapper_Factory implements Factory<UpdateRealEstateDataMapper> {
  private final Provider<ErrorParser> errorParserProvider;

  public UpdateRealEstateDataMapper_Factory(Provider<ErrorParser> errorParserProvider) {
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public UpdateRealEstateDataMapper get() {
    return new UpdateRealEstateDataMapper(errorParserProvider.get());
  }

  public static Factory<UpdateRealEstateDataMapper> create(
      Provider<ErrorParser> errorParserProvider) {
    return new UpdateRealEstateDataMapper_Factory(errorParserProvider);
  }
}
