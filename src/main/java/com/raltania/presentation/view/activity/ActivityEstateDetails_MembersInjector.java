/*
 * Supplies ActivityEstateDetails with its presenter by asking the provider for a
 * PresenterActivityEstateDetails and writing it straight into the activity's presenter field.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectPresenter has no such check, so a null instance fails at the field write.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterActivityEstateDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityEstateDetails_MembersInjector
    implements MembersInjector<ActivityEstateDetails> {
  private final Provider<PresenterActivityEstateDetails> presenterProvider;

  public ActivityEstateDetails_MembersInjector(
      Provider<PresenterActivityEstateDetails> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityEstateDetails> create(
      Provider<PresenterActivityEstateDetails> presenterProvider) {
    return new ActivityEstateDetails_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityEstateDetails instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ActivityEstateDetails instance, Provider<PresenterActivityEstateDetails> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
