/*
 * Builds DefaultPresenterActivityProposals for the injector from two providers, one for the
 * purchase use case and one for the rental use case. get() asks each provider for an instance at
 * call time. create() only wraps the two providers in a new factory, and the static new method
 * takes ready instances instead of providers.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.GetPurchaseEstatesUseCase;
import com.raltania.domain.usecases.GetRentalEstatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterActivityProposals_Factory implements Factory<DefaultPresenterActivityProposals> {
  private final Provider<GetPurchaseEstatesUseCase> getPurchaseEstatesUseCaseProvider;

  private final Provider<GetRentalEstatesUseCase> getRentalEstatesUseCaseProvider;

  public DefaultPresenterActivityProposals_Factory(
      Provider<GetPurchaseEstatesUseCase> getPurchaseEstatesUseCaseProvider,
      Provider<GetRentalEstatesUseCase> getRentalEstatesUseCaseProvider) {  
    this.getPurchaseEstatesUseCaseProvider = getPurchaseEstatesUseCaseProvider;
    this.getRentalEstatesUseCaseProvider = getRentalEstatesUseCaseProvider;
  }

  @Override
  public DefaultPresenterActivityProposals get() {  
    // The purchase use case goes first and the rental one second, the order the constructor
    // declares. Each get() resolves both providers again and returns a new presenter.
    return new DefaultPresenterActivityProposals(
        getPurchaseEstatesUseCaseProvider.get(), getRentalEstatesUseCaseProvider.get());
  }

  public static Factory<DefaultPresenterActivityProposals> create(
      Provider<GetPurchaseEstatesUseCase> getPurchaseEstatesUseCaseProvider,
      Provider<GetRentalEstatesUseCase> getRentalEstatesUseCaseProvider) {  
    return new DefaultPresenterActivityProposals_Factory(
        getPurchaseEstatesUseCaseProvider, getRentalEstatesUseCaseProvider);
  }

  /** Proxies {@link DefaultPresenterActivityProposals#DefaultPresenterActivityProposals} */
  public static DefaultPresenterActivityProposals newDefaultPresenterActivityProposals(
      GetPurchaseEstatesUseCase getPurchaseEstatesUseCase,
      GetRentalEstatesUseCase getRentalEstatesUseCase) {  
    // Same argument order as get(), but the instances are supplied directly, so no provider is
    // consulted.
    return new DefaultPresenterActivityProposals(
      getPurchaseEstatesUseCase, getRentalEstatesUseCase);
  }
}
