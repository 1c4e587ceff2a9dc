/*
 * Dagger factory that builds a new SearchProposalsMapper on each get call, taking an ErrorParser
 * from the supplied provider each time; create is the static entry point that wraps a provider in
 * this factory.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProposalsMapper_Factory implements Factory<SearchProposalsMapper> {
  private final Provider<ErrorParser> errorParserProvider;

  public SearchProposalsMapper_Factory(Provider<ErrorParser> errorParserProvider) {
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public SearchProposalsMapper get() {
    return new SearchProposalsMapper(errorParserProvider.get());
  }

  public static Factory<SearchProposalsMapper> create(Provider<ErrorParser> errorParserProvider) {
    return new SearchProposalsMapper_Factory(errorParserProvider);
  }
}
