/*
 * Puts a PresenterActivitySearch into ActivitySearch's presenter field by calling get() on the
 * stored Provider. create and the constructor both build the injector. Call injectMembers for each
 * activity, or use the static injectPresenter, which does the same write but skips the null check.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterActivitySearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySearch_MembersInjector implements MembersInjector<ActivitySearch> {
  private final Provider<PresenterActivitySearch> presenterProvider;

  public ActivitySearch_MembersInjector(Provider<PresenterActivitySearch> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivitySearch> create(
      Provider<PresenterActivitySearch> presenterProvider) {
    return new ActivitySearch_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivitySearch instance) {
    // A null activity fails here with a fixed message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ActivitySearch instance, Provider<PresenterActivitySearch> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
