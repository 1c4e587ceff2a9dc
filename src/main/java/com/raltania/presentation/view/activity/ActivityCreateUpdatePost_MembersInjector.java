/*
 * Sets the presenter field of an ActivityCreateUpdatePost from a Provider. injectMembers rejects a
 * null instance with NullPointerException before calling get(), whereas the static injectPresenter
 * assigns directly with no check. Both call get() anew on every use.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterActivityCreateUpdatePost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCreateUpdatePost_MembersInjector implements MembersInjector<ActivityCreateUpdatePost> {
  private final Provider<PresenterActivityCreateUpdatePost> presenterProvider;

  public ActivityCreateUpdatePost_MembersInjector(
      Provider<PresenterActivityCreateUpdatePost> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityCreateUpdatePost> create(
      Provider<PresenterActivityCreateUpdatePost> presenterProvider) {
    return new ActivityCreateUpdatePost_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityCreateUpdatePost instance) {
    // The null check runs first, so the provider is not asked for a presenter when the instance is
    // missing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ActivityCreateUpdatePost instance, Provider<PresenterActivityCreateUpdatePost> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
