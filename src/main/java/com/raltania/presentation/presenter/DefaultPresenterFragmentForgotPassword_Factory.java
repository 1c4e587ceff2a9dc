/*
 * Dagger factory that builds a DefaultPresenterFragmentForgotPassword around a
 * ForgotPasswordUseCase taken from a provider. Unlike factories without dependencies, create()
 * returns a new factory wrapping the given provider instead of a shared instance.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.ForgotPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterFragmentForgotPassword_Factory implements Factory<DefaultPresenterFragmentForgotPassword> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public DefaultPresenterFragmentForgotPassword_Factory(Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {  
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
  }

  @Override
  public DefaultPresenterFragmentForgotPassword get() {  
    // The provider is queried on every get(), so each presenter receives whatever use case that
    // provider yields at that moment.
    return new DefaultPresenterFragmentForgotPassword(forgotPasswordUseCaseProvider.get());
  }

  public static Factory<DefaultPresenterFragmentForgotPassword> create(Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider) {  
    return new DefaultPresenterFragmentForgotPassword_Factory(forgotPasswordUseCaseProvider);
  }
}
