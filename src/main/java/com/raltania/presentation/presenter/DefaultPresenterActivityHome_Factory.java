/*
 * Dagger Factory that builds DefaultPresenterActivityHome from five Providers, one for each use
 * case. get resolves every provider each time it is called and passes the results to the
 * package-private injected constructor in its parameter order. create only wraps the providers in
 * a new factory. newDefaultPresenterActivityHome calls the constructor with instances that are
 * already resolved, which makes it reachable from outside the package.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.GetProposalsForBoundsUseCase;
import com.raltania.domain.usecases.LogOutUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterActivityHome_Factory implements Factory<DefaultPresenterActivityHome> {
  /**
   * Each provider field is final and set once in the constructor; nothing is resolved until get.
   */
  private final Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  private final Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<GetProposalsForBoundsUseCase> getProposalsForBoundsUseCaseProvider;

  private final Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider;

  public DefaultPresenterActivityHome_Factory(
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
      Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetProposalsForBoundsUseCase> getProposalsForBoundsUseCaseProvider,
      Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider) {
    this.retrieveUserProfileUseCaseProvider = retrieveUserProfileUseCaseProvider;
    this.verifyAuthenticationUseCaseProvider = verifyAuthenticationUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.getProposalsForBoundsUseCaseProvider = getProposalsForBoundsUseCaseProvider;
    this.twilioUpdateFCMTokenUseCaseProvider = twilioUpdateFCMTokenUseCaseProvider;
  }

  @Override
  public DefaultPresenterActivityHome get() {
    // Calls get on every provider for each new presenter, so whether the use cases are shared
    // depends on how those providers are scoped. The argument order must match the constructor:
    // profile, authentication, log-out, proposals, token update.
    return new DefaultPresenterActivityHome(
        retrieveUserProfileUseCaseProvider.get(),
        verifyAuthenticationUseCaseProvider.get(),
        logOutUseCaseProvider.get(),
        getProposalsForBoundsUseCaseProvider.get(),
        twilioUpdateFCMTokenUseCaseProvider.get());
  }

  /**
   * Returns the factory typed as Factory; it only stores the providers and does no injection work
   * itself.
   */
  public static Factory<DefaultPresenterActivityHome> create(
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
      Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetProposalsForBoundsUseCase> getProposalsForBoundsUseCaseProvider,
      Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider) {
    return new DefaultPresenterActivityHome_Factory(
        retrieveUserProfileUseCaseProvider,
        verifyAuthenticationUseCaseProvider,
        logOutUseCaseProvider,
        getProposalsForBoundsUseCaseProvider,
        twilioUpdateFCMTokenUseCaseProvider);
  }

  /**
   * Proxies {@link DefaultPresenterActivityHome#DefaultPresenterActivityHome(RetrieveUserProfileUseCase, VerifyAuthenticationUseCase, LogOutUseCase, GetProposalsForBoundsUseCase, TwilioUpdateFCMTokenUseCase)}
   */
  public static DefaultPresenterActivityHome newDefaultPresenterActivityHome(
      RetrieveUserProfileUseCase retrieveUserProfileUseCase,
      VerifyAuthenticationUseCase verifyAuthenticationUseCase,
      LogOutUseCase logOutUseCase,
      GetProposalsForBoundsUseCase getProposalsForBoundsUseCase,
      TwilioUpdateFCMTokenUseCase twilioUpdateFCMTokenUseCase) {
    // Performs the same construction as get, but with instances supplied by the caller, so no
    // provider is consulted.
    return new DefaultPresenterActivityHome(
        retrieveUserProfileUseCase,
        verifyAuthenticationUseCase,
        logOutUseCase,
        getProposalsForBoundsUseCase,
        twilioUpdateFCMTokenUseCase);
  }
}
