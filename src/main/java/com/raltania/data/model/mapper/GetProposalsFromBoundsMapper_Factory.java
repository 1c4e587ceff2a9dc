/*
 * Supplies GetProposalsFromBoundsMapper instances for dependency injection: each get call pulls an
 * ErrorParser from the stored provider and constructs a new mapper, so no two calls share one, and
 * create wraps a provider in a new factory.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProposalsFromBoundsMapper_Factory implements Factory<GetProposalsFromBoundsMapper> {
  private final Provider<ErrorParser> errorParserProvider;

  public GetProposalsFromBoundsMapper_Factory(Provider<ErrorParser> errorParserProvider) {
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public GetProposalsFromBoundsMapper get() {
    return new GetProposalsFromBoundsMapper(errorParserProvider.get());
  }

  public static Factory<GetProposalsFromBoundsMapper> create(
      Provider<ErrorParser> errorParserProvider) {
    return new GetProposalsFromBoundsMapper_Factory(errorParserProvider);
  }
}
