/*
 * Builds a new DefaultPresenterFragmentLocation on each get call, taking a GetSelectedCityUseCase
 * from the stored provider at that moment; create wraps a provider in this factory.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.GetSelectedCityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterFragmentLocation_Factory implements Factory<DefaultPresenterFragmentLocation> {
  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  public DefaultPresenterFragmentLocation_Factory(Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {  
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
  }

  @Override
  public DefaultPresenterFragmentLocation get() {  
    return new DefaultPresenterFragmentLocation(getSelectedCityUseCaseProvider.get());
  }

  public static Factory<DefaultPresenterFragmentLocation> create(Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {  
    return new DefaultPresenterFragmentLocation_Factory(getSelectedCityUseCaseProvider);
  }
}
