/*
 * Dagger Factory for GetProposalByIdMapper: create returns one shared factory, and get makes a new
 * mapper through the no-argument constructor each time.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

public final class GetProposalByIdMapper_Factory implements Factory<GetProposalByIdMapper> {
  private static final GetProposalByIdMapper_Factory INSTANCE = new GetProposalByIdMapper_Factory();

  @Override
  public GetProposalByIdMapper get() {  
    return new GetProposalByIdMapper();
  }

  public static Factory<GetProposalByIdMapper> create() {
    return INSTANCE;
  }
}
