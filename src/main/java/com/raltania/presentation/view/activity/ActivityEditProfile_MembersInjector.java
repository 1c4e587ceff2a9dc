/*
 * Sets the presenter field of ActivityEditProfile from a Dagger Provider. Each call to
 * injectMembers or injectPresenter asks the provider for a presenter and assigns it.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterActivityEditProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityEditProfile_MembersInjector implements MembersInjector<ActivityEditProfile> {
  private final Provider<PresenterActivityEditProfile> presenterProvider;

  public ActivityEditProfile_MembersInjector(
      Provider<PresenterActivityEditProfile> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityEditProfile> create(
      Provider<PresenterActivityEditProfile> presenterProvider) {
    return new ActivityEditProfile_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityEditProfile instance) {
    // Rejects a null activity with a clear message before any provider call is made.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that takes its own provider and skips the null check on instance.
   */
  public static void injectPresenter(
      ActivityEditProfile instance, Provider<PresenterActivityEditProfile> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
