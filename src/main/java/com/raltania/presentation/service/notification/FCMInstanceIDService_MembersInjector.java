/*
 * Fills FCMInstanceIDService's package-private use-case field from a Provider. This happens either
 * through an instance made by create and its injectMembers, or through the static helper, which
 * skips the instance.
 */
package com.raltania.presentation.service.notification;

import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMInstanceIDService_MembersInjector
    implements MembersInjector<FCMInstanceIDService> {
  private final Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider;

  public FCMInstanceIDService_MembersInjector(
      Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider) {
    this.twilioUpdateFCMTokenUseCaseProvider = twilioUpdateFCMTokenUseCaseProvider;
  }

  public static MembersInjector<FCMInstanceIDService> create(
      Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider) {
    return new FCMInstanceIDService_MembersInjector(twilioUpdateFCMTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(FCMInstanceIDService instance) {
    // A null service fails at once with a NullPointerException, before any provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether services share one use case depends on how the
    // provider is bound.
    instance.twilioUpdateFCMTokenUseCase = twilioUpdateFCMTokenUseCaseProvider.get();
  }

  public static void injectTwilioUpdateFCMTokenUseCase(
      FCMInstanceIDService instance,
      Provider<TwilioUpdateFCMTokenUseCase> twilioUpdateFCMTokenUseCaseProvider) {
    // Unlike injectMembers, this path has no explicit null check; a null instance fails with a
    // NullPointerException on the field write.
    instance.twilioUpdateFCMTokenUseCase = twilioUpdateFCMTokenUseCaseProvider.get();
  }
}
