/*
 * Supplies DefaultPresenterFragmentLogin, whose constructor takes a single email-login use case.
 * get() reads the stored provider once and returns a new presenter on each call, create() wraps a
 * provider, and the static proxy builds one from an existing use case.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.LoginViaEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterFragmentLogin_Factory implements Factory<DefaultPresenterFragmentLogin> {
  private final Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider;

  public DefaultPresenterFragmentLogin_Factory(Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider) {  
    this.loginViaEmailUseCaseProvider = loginViaEmailUseCaseProvider;
  }

  @Override
  public DefaultPresenterFragmentLogin get() {  
    // No instance is cached, so two get() calls give two presenters.
    return new DefaultPresenterFragmentLogin(loginViaEmailUseCaseProvider.get());  }

  public static Factory<DefaultPresenterFragmentLogin> create(Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider) {  
    return new DefaultPresenterFragmentLogin_Factory(loginViaEmailUseCaseProvider);
  }

  /** Proxies {@link DefaultPresenterFragmentLogin#DefaultPresenterFragmentLogin(LoginViaEmailUseCase)} */
  public static DefaultPresenterFragmentLogin newDefaultPresenterFragmentLogin(LoginViaEmailUseCase loginViaEmailUseCase) {  
    return new DefaultPresenterFragmentLogin(loginViaEmailUseCase);
  }
}
