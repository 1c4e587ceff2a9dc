/*
 * Supplies DefaultPresenterFragmentMaps, whose constructor takes a single use case for storing a
 * selected city. The provider is held until get(), which reads it and builds a new presenter on
 * each call.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.StoreSelectedCityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterFragmentMaps_Factory implements Factory<DefaultPresenterFragmentMaps> {
  private final Provider<StoreSelectedCityUseCase> storeSelectedCityUseCaseProvider;

  public DefaultPresenterFragmentMaps_Factory(Provider<StoreSelectedCityUseCase> storeSelectedCityUseCaseProvider) {  
    this.storeSelectedCityUseCaseProvider = storeSelectedCityUseCaseProvider;
  }

  @Override
  public DefaultPresenterFragmentMaps get() {  
    // Nothing is cached, so each call yields a separate presenter.
    return new DefaultPresenterFragmentMaps(storeSelectedCityUseCaseProvider.get());  }

  public static Factory<DefaultPresenterFragmentMaps> create(Provider<StoreSelectedCityUseCase> storeSelectedCityUseCaseProvider) {  
    return new DefaultPresenterFragmentMaps_Factory(storeSelectedCityUseCaseProvider);
  }

  /** Proxies {@link DefaultPresenterFragmentMaps#DefaultPresenterFragmentMaps(StoreSelectedCityUseCase)} */
  public static DefaultPresenterFragmentMaps newDefaultPresenterFragmentMaps(StoreSelectedCityUseCase storeSelectedCityUseCase) {  
    // Builds the presenter directly from a use case already in hand, without going through a
    // provider.
    return new DefaultPresenterFragmentMaps(storeSelectedCityUseCase);
  }
}
