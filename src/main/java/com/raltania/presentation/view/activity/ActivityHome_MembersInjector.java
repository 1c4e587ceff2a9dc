/*
 * Fills ActivityHome's two injected fields, the token-update use case and the presenter, from
 * providers held since construction. injectMembers refuses a null activity with a
 * NullPointerException, then sets the use case first and the presenter second. Each static helper
 * sets a single field and skips the null check. Every call asks its provider again, so whether the
 * same object comes back depends on how that provider is scoped.
 */
package com.raltania.presentation.view.activity;

import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase;
import com.raltania.presentation.presenter.PresenterActivityHome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityHome_MembersInjector implements MembersInjector<ActivityHome> {
  private final Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider;

  private final Provider<PresenterActivityHome> presenterProvider;

  public ActivityHome_MembersInjector(
      Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider,
      Provider<PresenterActivityHome> presenterProvider) {
    this.twilioUpdateFCMTokenUseCaseProvider = twilioUpdateFCMTokenUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityHome> create(
      Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider,
      Provider<PresenterActivityHome> presenterProvider) {
    return new ActivityHome_MembersInjector(
        twilioUpdateFCMTokenUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivityHome instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.twilioUpdateFCMTokenUseCase = twilioUpdateFCMTokenUseCaseProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the use case field and leaves the presenter as it is.
   */
  public static void injectTwilioUpdateFCMTokenUseCase(
      ActivityHome instance,
      Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider) {
    instance.twilioUpdateFCMTokenUseCase = twilioUpdateFCMTokenUseCaseProvider.get();
  }

  /**
   * Sets only the presenter, and like the helper above does not check for a null instance.
   */
  public static void injectPresenter(
      ActivityHome instance, Provider<PresenterActivityHome> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
