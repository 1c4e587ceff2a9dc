/*
 * Dagger factory for DefaultPresenterActivityProfile. get asks the single provider for a
 * RetrieveUserProfileUseCase and builds a presenter with it, and create wraps a provider in a new
 * factory. The static proxy calls the package-private constructor so that code outside the package
 * can build the presenter.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.RetrieveUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterActivityProfile_Factory implements Factory<DefaultPresenterActivityProfile> {
  private final Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  public DefaultPresenterActivityProfile_Factory(
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider) {
    this.retrieveUserProfileUseCaseProvider = retrieveUserProfileUseCaseProvider;
  }

  @Override
  public DefaultPresenterActivityProfile get() {
    // The provider is queried again on each get, so its binding decides whether presenters share
    // one use case.
    return new DefaultPresenterActivityProfile(retrieveUserProfileUseCaseProvider.get());
  }

  public static Factory<DefaultPresenterActivityProfile> create(
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider) {
    return new DefaultPresenterActivityProfile_Factory(retrieveUserProfileUseCaseProvider);
  }

  /** Proxies {@code new DefaultPresenterActivityProfile(...)}. */
  public static DefaultPresenterActivityProfile newDefaultPresenterActivityProfile(
      RetrieveUserProfileUseCase rupuc) {
    return new DefaultPresenterActivityProfile(rupuc);
  }
}
