/*
 * Fills FCMListenerService's package-private NewMessageReceivedUseCase field from a Provider. This
 * happens either through an instance made by create and its injectMembers, or through the static
 * helper.
 */
package com.raltania.presentation.service.notification;

import com.raltania.domain.usecases.NewMessageReceivedUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMListenerService_MembersInjector
    implements MembersInjector<FCMListenerService> {
  private final Provider<NewMessageReceivedUseCase> newMessageReceivedUseCaseProvider;

  public FCMListenerService_MembersInjector(
      Provider<NewMessageReceivedUseCase> newMessageReceivedUseCaseProvider) {
    this.newMessageReceivedUseCaseProvider = newMessageReceivedUseCaseProvider;
  }

  public static MembersInjector<FCMListenerService> create(
      Provider<NewMessageReceivedUseCase> newMessageReceivedUseCaseProvider) {
    return new FCMListenerService_MembersInjector(newMessageReceivedUseCaseProvider);
  }

  @Override
  public void injectMembers(FCMListenerService instance) {
    // A null service fails at once with a NullPointerException, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so whether instances share one use case depends on
    // its binding.
    instance.newMessageReceivedUseCase = newMessageReceivedUseCaseProvider.get();
  }

  public static void injectNewMessageReceivedUseCase(
      FCMListenerService instance,
      Provider<NewMessageReceivedUseCase> newMessageReceivedUseCaseProvider) {
    // This static path has no explicit null check, so a null instance fails on the field write.
    instance.newMessageReceivedUseCase = newMessageReceivedUseCaseProvider.get();
  }
}
