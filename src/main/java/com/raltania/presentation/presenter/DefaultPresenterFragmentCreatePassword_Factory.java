/*
 * Builds DefaultPresenterFragmentCreatePassword for Dagger from providers of the registration and
 * login use cases. Each get() asks both providers for a value, so whether presenters share
 * use-case instances depends on how those providers are scoped. create wraps the providers in a
 * new factory, while newDefaultPresenterFragmentCreatePassword skips the providers and takes ready
 * instances.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.LoginViaEmailUseCase;
import com.raltania.domain.usecases.RegisterViaEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterFragmentCreatePassword_Factory implements Factory<DefaultPresenterFragmentCreatePassword> {
  private final Provider<RegisterViaEmailUseCase> registerViaEmailUseCaseProvider;

  private final Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider;

  public DefaultPresenterFragmentCreatePassword_Factory(
      Provider<RegisterViaEmailUseCase> registerViaEmailUseCaseProvider,
      Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider) {
    this.registerViaEmailUseCaseProvider = registerViaEmailUseCaseProvider;
    this.loginViaEmailUseCaseProvider = loginViaEmailUseCaseProvider;
  }

  @Override
  public DefaultPresenterFragmentCreatePassword get() {
    // The providers are queried in constructor order: registration first, then login.
    return new DefaultPresenterFragmentCreatePassword(
        registerViaEmailUseCaseProvider.get(), loginViaEmailUseCaseProvider.get());
  }

  public static Factory<DefaultPresenterFragmentCreatePassword> create(
      Provider<RegisterViaEmailUseCase> registerViaEmailUseCaseProvider,
      Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider) {
    return new DefaultPresenterFragmentCreatePassword_Factory(
        registerViaEmailUseCaseProvider, loginViaEmailUseCaseProvider);
  }

  public static DefaultPresenterFragmentCreatePassword newDefaultPresenterFragmentCreatePassword(
      RegisterViaEmailUseCase registerViaEmailUseCase, LoginViaEmailUseCase loginViaEmailUseCase) {
    return new DefaultPresenterFragmentCreatePassword(
        registerViaEmailUseCase, loginViaEmailUseCase);
  }
}
