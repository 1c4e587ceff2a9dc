/*
 * Dagger Factory that builds DefaultPresenterActivityLogin from a profile use-case provider and a
 * token-update use-case provider, resolving both on each get call.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.GetUserProfileUseCase;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterActivityLogin_Factory implements Factory<DefaultPresenterActivityLogin> {
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider;

  public DefaultPresenterActivityLogin_Factory(
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider) {
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.twilioUpdateFCMTokenUseCaseProvider = twilioUpdateFCMTokenUseCaseProvider;
  }

  @Override
  public DefaultPresenterActivityLogin get() {
    // The order must match the constructor: the profile use case first, then the token update.
    return new DefaultPresenterActivityLogin(
        getUserProfileUseCaseProvider.get(), twilioUpdateFCMTokenUseCaseProvider.get());
  }

  public static Factory<DefaultPresenterActivityLogin> create(
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider) {
    // Only stores the two providers in a new factory.
    return new DefaultPresenterActivityLogin_Factory(
        getUserProfileUseCaseProvider, twilioUpdateFCMTokenUseCaseProvider);
  }

  /**
   * Proxies {@link DefaultPresenterActivityLogin#DefaultPresenterActivityLogin(GetUserProfileUseCase, TwilioUpdateFCMTokenUseCase)}
   */
  public static DefaultPresenterActivityLogin newDefaultPresenterActivityLogin(
      GetUserProfileUseCase getUserProfileUseCase,
      TwilioUpdateFCMTokenUseCase twilioUpdateFCMTokenUseCase) {
    // Public path to the package-private constructor with instances supplied by the caller.
    return new DefaultPresenterActivityLogin(getUserProfileUseCase, twilioUpdateFCMTokenUseCase);
  }
}
