/*
 * Provides DefaultPresenterActivitySearch to the injector by pulling a SearchRealEstateUseCase
 * from its provider on each get() and passing it to the constructor. The constructor also creates
 * the presenter's two empty result lists. create() wraps a provider in a new factory, and the
 * static new method builds a presenter directly from an instance.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.SearchRealEstateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterActivitySearch_Factory implements Factory<DefaultPresenterActivitySearch> {
  private final Provider<SearchRealEstateUseCase> searchRealEstateUseCaseProvider;

  public DefaultPresenterActivitySearch_Factory(
      Provider<SearchRealEstateUseCase> searchRealEstateUseCaseProvider) {  
    this.searchRealEstateUseCaseProvider = searchRealEstateUseCaseProvider;
  }

  @Override
  public DefaultPresenterActivitySearch get() {  
    // Each call yields a separate presenter with its own pair of lists, even if the provider hands
    // back a shared use case.
    return new DefaultPresenterActivitySearch(
        searchRealEstateUseCaseProvider.get());
  }

  public static Factory<DefaultPresenterActivitySearch> create(
      Provider<SearchRealEstateUseCase> searchRealEstateUseCaseProvider) {  
    return new DefaultPresenterActivitySearch_Factory(searchRealEstateUseCaseProvider);
  }

  /** Proxies {@link DefaultPresenterActivitySearch#DefaultPresenterActivitySearch} */
  public static DefaultPresenterActivitySearch newDefaultPresenterActivitySearch(
    SearchRealEstateUseCase searchRealEstateUseCase) {  
    return new DefaultPresenterActivitySearch(searchRealEstateUseCase);
  }
}
