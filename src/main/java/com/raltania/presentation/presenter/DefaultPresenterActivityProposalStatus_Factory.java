/*
 * Supplies DefaultPresenterActivityProposalStatus instances to the injector. Each get() pulls a
 * DeleteRealEstateUseCase from the stored provider and passes it to the package-private
 * constructor. create() only wraps a provider in a new factory, while the static new method builds
 * a presenter from a use case already at hand.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.DeleteRealEstateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterActivityProposalStatus_Factory implements Factory<DefaultPresenterActivityProposalStatus> {
  private final Provider<DeleteRealEstateUseCase> deleteRealEstateUseCaseProvider;

  public DefaultPresenterActivityProposalStatus_Factory(
      Provider<DeleteRealEstateUseCase> deleteRealEstateUseCaseProvider) {  
    this.deleteRealEstateUseCaseProvider = deleteRealEstateUseCaseProvider;
  }

  @Override
  public DefaultPresenterActivityProposalStatus get() {  
    // Each call makes a fresh presenter; whether the use case is shared depends on what the
    // provider returns.
    return new DefaultPresenterActivityProposalStatus(
        deleteRealEstateUseCaseProvider.get());
  }

  public static Factory<DefaultPresenterActivityProposalStatus> create(
      Provider<DeleteRealEstateUseCase> deleteRealEstateUseCaseProvider) {  
    return new DefaultPresenterActivityProposalStatus_Factory(deleteRealEstateUseCaseProvider);
  }

  /** Proxies {@link DefaultPresenterActivityProposalStatus#DefaultPresenterActivityProposalStatus} */
  public static DefaultPresenterActivityProposalStatus newDefaultPresenterActivityProposalStatus(
      DeleteRealEstateUseCase deleteRealEstateUseCase) {  
    return new DefaultPresenterActivityProposalStatus(deleteRealEstateUseCase);
  }
}
