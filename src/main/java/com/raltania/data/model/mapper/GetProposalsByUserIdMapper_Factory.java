/*
 * Supplies GetProposalsByUserIdMapper instances for dependency injection: each get call takes an
 * ErrorParser from the stored provider and builds a new mapper, and create wraps a provider in a
 * new factory.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProposalsByUserIdMapper_Factory implements Factory<GetProposalsByUserIdMapper> {
  private final Provider<ErrorParser> errorParserProvider;

  public GetProposalsByUserIdMapper_Factory(Provider<ErrorParser> errorParserProvider) {
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public GetProposalsByUserIdMapper get() {
    return new GetProposalsByUserIdMapper(errorParserProvider.get());
  }

  public static Factory<GetProposalsByUserIdMapper> create(
      Provider<ErrorParser> errorParserProvider) {
    return new GetProposalsByUserIdMapper_Factory(errorParserProvider);
  }
}
