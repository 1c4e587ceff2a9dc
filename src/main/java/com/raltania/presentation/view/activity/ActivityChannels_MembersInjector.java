/*
 * Sets the presenter field of an ActivityChannels from a Provider. injectMembers checks the
 * instance for null first, while the static injectPresenter assigns without that check. Each call
 * takes a fresh get() from the provider, so whether instances are shared depends on the provider.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterActivityChannels;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityChannels_MembersInjector implements MembersInjector<ActivityChannels> {
  private final Provider<PresenterActivityChannels> presenterProvider;

  public ActivityChannels_MembersInjector(Provider<PresenterActivityChannels> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityChannels> create(
      Provider<PresenterActivityChannels> presenterProvider) {
    return new ActivityChannels_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityChannels instance) {
    // A null instance throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ActivityChannels instance, Provider<PresenterActivityChannels> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
