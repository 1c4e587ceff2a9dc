/*
 * Fills ActivityProfile's injected presenter field, asking the Provider for a value on each
 * injection call.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterActivityProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityProfile_MembersInjector implements MembersInjector<ActivityProfile> {
  private final Provider<PresenterActivityProfile> presenterProvider;

  public ActivityProfile_MembersInjector(Provider<PresenterActivityProfile> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityProfile> create(
      Provider<PresenterActivityProfile> presenterProvider) {
    return new ActivityProfile_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityProfile instance) {
    // The instance method rejects null with a clear message before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form has no null check, so a null instance fails only when the field is written.
   */
  public static void injectPresenter(
      ActivityProfile instance, Provider<PresenterActivityProfile> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
