/*
 * Puts a PresenterActivityPublicProfile into the presenter field of an ActivityPublicProfile by
 * calling get() on the stored Provider. ActivityPublicProfile's injection calls
 * component.injectActivity, and the component is expected to route that call here. The static
 * injectPresenter makes the same assignment with no null check.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterActivityPublicProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPublicProfile_MembersInjector implements MembersInjector<ActivityPublicProfile> {
  private final Provider<PresenterActivityPublicProfile> presenterProvider;

  public ActivityPublicProfile_MembersInjector(
      Provider<PresenterActivityPublicProfile> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityPublicProfile> create(
      Provider<PresenterActivityPublicProfile> presenterProvider) {
    return new ActivityPublicProfile_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityPublicProfile instance) {
    // Fails at once on a null activity, with a fixed message, so it never reaches the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ActivityPublicProfile instance, Provider<PresenterActivityPublicProfile> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
