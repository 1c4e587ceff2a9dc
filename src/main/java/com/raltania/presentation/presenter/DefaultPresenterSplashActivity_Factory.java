/*
 * Dagger factory for DefaultPresenterSplashActivity, holding one provider for
 * VerifyAuthenticationUseCase and one for GetUserProfileUseCase. Each get call takes a value from
 * both providers and passes them to the package-private presenter constructor. create builds the
 * factory from the two providers, and newDefaultPresenterSplashActivity builds a presenter from
 * use cases already in hand.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.GetUserProfileUseCase;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterSplashActivity_Factory implements Factory<DefaultPresenterSplashActivity> {
  private final Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public DefaultPresenterSplashActivity_Factory(
      Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.verifyAuthenticationUseCaseProvider = verifyAuthenticationUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  @Override
  public DefaultPresenterSplashActivity get() {
    // The arguments follow the constructor's order, verification first and profile second.
    return new DefaultPresenterSplashActivity(
        verifyAuthenticationUseCaseProvider.get(), getUserProfileUseCaseProvider.get());
  }

  public static Factory<DefaultPresenterSplashActivity> create(
      Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new DefaultPresenterSplashActivity_Factory(
        verifyAuthenticationUseCaseProvider, getUserProfileUseCaseProvider);
  }

  public static DefaultPresenterSplashActivity newDefaultPresenterSplashActivity(
      VerifyAuthenticationUseCase verifyAuthenticationUseCase,
      GetUserProfileUseCase getUserProfileUseCase) {
    return new DefaultPresenterSplashActivity(verifyAuthenticationUseCase, getUserProfileUseCase);
  }
}
