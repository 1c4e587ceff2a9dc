/*
 * Dagger factory that builds the estate details presenter from four use-case providers. get asks
 * each provider once per call and passes the results to the presenter's constructor, so every get
 * returns a new presenter. create wraps the providers in a new factory, and the static proxy
 * builds a presenter straight from use-case instances without any provider.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.DeleteRealEstateUseCase;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterActivityEstateDetails_Factory
	implements Factory<DefaultPresenterActivityEstateDetails> {
  /**
   * Providers are kept and queried on each get, not when the factory is built.
   */
  private final Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider;

  private final Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  private final Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider;

  private final Provider<DeleteRealEstateUseCase> deleteRealEstateUseCaseProvider;

  /**
   * Only stores the providers, so no use case is created until get runs.
   */
  public DefaultPresenterActivityEstateDetails_Factory(
	  Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider,
	  Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
	  Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider,
	  Provider<DeleteRealEstateUseCase> deleteRealEstateUseCaseProvider) {  
			this.getRealEstateByIdUseCaseProvider = getRealEstateByIdUseCaseProvider;
			this.retrieveUserProfileUseCaseProvider = retrieveUserProfileUseCaseProvider;
			this.verifyAuthenticationUseCaseProvider = verifyAuthenticationUseCaseProvider;
			this.deleteRealEstateUseCaseProvider = deleteRealEstateUseCaseProvider;
	}

  /**
   * Whether two presenters share a use case depends on each provider's own scope. The presenter
   * itself is never reused.
   */
  @Override
  public DefaultPresenterActivityEstateDetails get() {  
	  return new DefaultPresenterActivityEstateDetails(
        getRealEstateByIdUseCaseProvider.get(),
        retrieveUserProfileUseCaseProvider.get(),
        verifyAuthenticationUseCaseProvider.get(),
        deleteRealEstateUseCaseProvider.get());
  }

  /**
   * Static entry point that returns a new factory, typed as Factory, for the given providers.
   */
  public static Factory<DefaultPresenterActivityEstateDetails> create(
	  Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider,
	  Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
	  Provider<VerifyAuthenticationUseCase> verifyAuthenticationUseCaseProvider,
	  Provider<DeleteRealEstateUseCase> deleteRealEstateUseCaseProvider) {  
	  return new DefaultPresenterActivityEstateDetails_Factory(
		  getRealEstateByIdUseCaseProvider,
          retrieveUserProfileUseCaseProvider,
          verifyAuthenticationUseCaseProvider,
          deleteRealEstateUseCaseProvider);
  }

  /** Proxies {@link DefaultPresenterActivityEstateDetails#DefaultPresenterActivityEstateDetails} */
  public static DefaultPresenterActivityEstateDetails newDefaultPresenterActivityEstateDetails(
	  GetRealEstateByIdUseCase grebiuc,
	  RetrieveUserProfileUseCase rupuc,
	  VerifyAuthenticationUseCase vauc,
	  DeleteRealEstateUseCase dreuc){
	  // Each call yields a separate presenter holding exactly the given use case instances.
	  return new DefaultPresenterActivityEstateDetails(grebiuc, rupuc, vauc, dreuc);
  }
}
