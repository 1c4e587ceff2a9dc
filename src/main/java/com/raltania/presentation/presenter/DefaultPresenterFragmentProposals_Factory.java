/*
 * Dagger factory that builds DefaultPresenterFragmentProposals. The factory holds the provider
 * passed to its constructor or to create. Each get call asks that provider for a
 * GetProposalsByUserIdUseCase and wraps it in a new presenter.
 * newDefaultPresenterFragmentProposals skips the provider and builds a presenter from a use case
 * the caller already has.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.GetProposalsByUserIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterFragmentProposals_Factory implements Factory<DefaultPresenterFragmentProposals> {
  private final Provider<GetProposalsByUserIdUseCase> getProposalsByUserIdUseCaseProvider;

  public DefaultPresenterFragmentProposals_Factory(
      Provider<GetProposalsByUserIdUseCase> getProposalsByUserIdUseCaseProvider) {
    this.getProposalsByUserIdUseCaseProvider = getProposalsByUserIdUseCaseProvider;
  }

  @Override
  public DefaultPresenterFragmentProposals get() {
    // No presenter is cached, and the provider is asked again on every call, so whether presenters
    // share one use case depends on how that provider is scoped.
    return new DefaultPresenterFragmentProposals(getProposalsByUserIdUseCaseProvider.get());
  }

  public static Factory<DefaultPresenterFragmentProposals> create(
      Provider<GetProposalsByUserIdUseCase> getProposalsByUserIdUseCaseProvider) {
    return new DefaultPresenterFragmentProposals_Factory(getProposalsByUserIdUseCaseProvider);
  }

  public static DefaultPresenterFragmentProposals newDefaultPresenterFragmentProposals(
      GetProposalsByUserIdUseCase getProposalsByUserIdUseCase) {
    return new DefaultPresenterFragmentProposals(getProposalsByUserIdUseCase);
  }
}
