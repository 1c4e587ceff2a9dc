/*
 * Builds DefaultPresenterActivityEditProfile instances for Dagger: each get() pulls a
 * RetrieveUserProfileUseCase and an UpdateProfileUseCase from their providers and passes them to
 * the constructor. It then runs the members injector on the new presenter before returning it.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.UpdateProfileUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultPresenterActivityEditProfile_Factory implements Factory<DefaultPresenterActivityEditProfile> {
  /**
   * Applies Dagger's field and method injection to each new presenter, including members declared
   * in its superclasses.
   */
  private final MembersInjector<DefaultPresenterActivityEditProfile>
      defaultPresenterActivityEditProfileMembersInjector;

  /**
   * The providers decide whether a call yields a new use case or a shared one; this factory calls
   * each provider once per presenter.
   */
  private final Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public DefaultPresenterActivityEditProfile_Factory(
      MembersInjector<DefaultPresenterActivityEditProfile>
          defaultPresenterActivityEditProfileMembersInjector,
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.defaultPresenterActivityEditProfileMembersInjector =
        defaultPresenterActivityEditProfileMembersInjector;
    this.retrieveUserProfileUseCaseProvider = retrieveUserProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public DefaultPresenterActivityEditProfile get() {
    // Members injection runs after construction, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        defaultPresenterActivityEditProfileMembersInjector,
        new DefaultPresenterActivityEditProfile(
            retrieveUserProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor with the same three dependencies.
   */
  public static Factory<DefaultPresenterActivityEditProfile> create(
      MembersInjector<DefaultPresenterActivityEditProfile>
          defaultPresenterActivityEditProfileMembersInjector,
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new DefaultPresenterActivityEditProfile_Factory(
        defaultPresenterActivityEditProfileMembersInjector,
        retrieveUserProfileUseCaseProvider,
        updateProfileUseCaseProvider);
  }
}
