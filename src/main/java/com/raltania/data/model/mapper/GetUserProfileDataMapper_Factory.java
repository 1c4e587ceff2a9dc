/*
 * Supplies GetUserProfileDataMapper instances for dependency injection, taking an ErrorParser from
 * the stored provider on each get call. Construction runs through the static
 * newGetUserProfileDataMapper, which sits in the mapper's package and so can call its
 * package-private constructor.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProfileDataMapper_Factory implements Factory<GetUserProfileDataMapper> {
  private final Provider<ErrorParser> errorParserProvider;

  public GetUserProfileDataMapper_Factory(Provider<ErrorParser> errorParserProvider) {
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public GetUserProfileDataMapper get() {
    return newGetUserProfileDataMapper(errorParserProvider.get());
  }

  public static Factory<GetUserProfileDataMapper> create(
      Provider<ErrorParser> errorParserProvider) {
    return new GetUserProfileDataMapper_Factory(errorParserProvider);
  }

  public static GetUserProfileDataMapper newGetUserProfileDataMapper(ErrorParser errorParser) {
    return new GetUserProfileDataMapper(errorParser);
  }
}
