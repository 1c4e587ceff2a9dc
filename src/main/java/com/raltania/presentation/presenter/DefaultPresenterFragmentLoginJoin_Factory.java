/*
 * Builds DefaultPresenterFragmentLoginJoin from six providers, one for each use case the
 * presenter's constructor takes. The providers are stored at construction and read only when get()
 * runs, and each get() creates a new presenter. The static create() wraps the providers, and the
 * static proxy builds a presenter from ready instances without any providers.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.GetTokenFromSocNetResponseUseCase;
import com.raltania.domain.usecases.LoginViaFacebookUseCase;
import com.raltania.domain.usecases.LoginViaGoogleUseCase;
import com.raltania.domain.usecases.LoginViaInstagramUseCase;
import com.raltania.domain.usecases.LoginViaLinkedInUseCase;
import com.raltania.domain.usecases.LoginViaTwitterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterFragmentLoginJoin_Factory implements Factory<DefaultPresenterFragmentLoginJoin> {
  private final Provider<LoginViaGoogleUseCase> googleUseCaseProvider;

  private final Provider<LoginViaFacebookUseCase> facebookUseCaseProvider;

  private final Provider<LoginViaTwitterUseCase> twitterUseCaseProvider;

  private final Provider<LoginViaInstagramUseCase> instagramUseCaseProvider;

  private final Provider<LoginViaLinkedInUseCase> linkedInUseCaseProvider;

  private final Provider<GetTokenFromSocNetResponseUseCase> getTokenFromSocNetResponseUseCaseProvider;

  /**
   * Arguments are kept as given, in the constructor's order. None is read here, so obtaining each
   * use case waits until get().
   */
  public DefaultPresenterFragmentLoginJoin_Factory(Provider<LoginViaGoogleUseCase> googleUseCaseProvider, Provider<LoginViaFacebookUseCase> facebookUseCaseProvider, Provider<LoginViaTwitterUseCase> twitterUseCaseProvider, Provider<LoginViaInstagramUseCase> instagramUseCaseProvider, Provider<LoginViaLinkedInUseCase> linkedInUseCaseProvider, Provider<GetTokenFromSocNetResponseUseCase> getTokenFromSocNetResponseUseCaseProvider) {  
    this.googleUseCaseProvider = googleUseCaseProvider;
    this.facebookUseCaseProvider = facebookUseCaseProvider;
    this.twitterUseCaseProvider = twitterUseCaseProvider;
    this.instagramUseCaseProvider = instagramUseCaseProvider;
    this.linkedInUseCaseProvider = linkedInUseCaseProvider;
    this.getTokenFromSocNetResponseUseCaseProvider = getTokenFromSocNetResponseUseCaseProvider;
  }

  /**
   * Calls get() once on each provider, in the order Google, Facebook, Twitter, Instagram,
   * LinkedIn, token, and returns a new presenter every time. This factory keeps no instance, so
   * any reuse has to come from whatever wraps it.
   */
  @Override
  public DefaultPresenterFragmentLoginJoin get() {  
    return new DefaultPresenterFragmentLoginJoin(googleUseCaseProvider.get(), facebookUseCaseProvider.get(), twitterUseCaseProvider.get(), instagramUseCaseProvider.get(), linkedInUseCaseProvider.get(), getTokenFromSocNetResponseUseCaseProvider.get());  }

  /**
   * Same as the constructor, but typed as the Factory interface for callers that only need get().
   */
  public static Factory<DefaultPresenterFragmentLoginJoin> create(Provider<LoginViaGoogleUseCase> googleUseCaseProvider, Provider<LoginViaFacebookUseCase> facebookUseCaseProvider, Provider<LoginViaTwitterUseCase> twitterUseCaseProvider, Provider<LoginViaInstagramUseCase> instagramUseCaseProvider, Provider<LoginViaLinkedInUseCase> linkedInUseCaseProvider, Provider<GetTokenFromSocNetResponseUseCase> getTokenFromSocNetResponseUseCaseProvider) {  
    return new DefaultPresenterFragmentLoginJoin_Factory(googleUseCaseProvider, facebookUseCaseProvider, twitterUseCaseProvider, instagramUseCaseProvider, linkedInUseCaseProvider, getTokenFromSocNetResponseUseCaseProvider);
  }

  /** Proxies {@link DefaultPresenterFragmentLoginJoin#DefaultPresenterFragmentLoginJoin(LoginViaGoogleUseCase, LoginViaFacebookUseCase, LoginViaTwitterUseCase, LoginViaInstagramUseCase, LoginViaLinkedInUseCase, GetTokenFromSocNetResponseUseCase)} */
  public static DefaultPresenterFragmentLoginJoin newDefaultPresenterFragmentLoginJoin(LoginViaGoogleUseCase googleUseCase, LoginViaFacebookUseCase facebookUseCase, LoginViaTwitterUseCase twitterUseCase, LoginViaInstagramUseCase instagramUseCase, LoginViaLinkedInUseCase linkedInUseCase, GetTokenFromSocNetResponseUseCase getTokenFromSocNetResponseUseCase) {  
    // The presenter's constructor is package-private, so this public static method lets code
    // outside the package build one directly from existing use cases.
    return new DefaultPresenterFragmentLoginJoin(googleUseCase, facebookUseCase, twitterUseCase, instagramUseCase, linkedInUseCase, getTokenFromSocNetResponseUseCase);
  }
}
