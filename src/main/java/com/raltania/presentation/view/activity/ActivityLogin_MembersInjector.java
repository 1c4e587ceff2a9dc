/*
 * Sets the presenter field of an ActivityLogin from a provider, either through an instance made by
 * create or through the static injectPresenter.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterActivityLogin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLogin_MembersInjector implements MembersInjector<ActivityLogin> {
  private final Provider<PresenterActivityLogin> presenterProvider;

  public ActivityLogin_MembersInjector(Provider<PresenterActivityLogin> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityLogin> create(Provider<PresenterActivityLogin> presenterProvider) {
    return new ActivityLogin_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityLogin instance) {
    // A null target is rejected with an explicit message; the static injectPresenter has no such
    // check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called on every injection, so whether two activities share a presenter
    // depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ActivityLogin instance, Provider<PresenterActivityLogin> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
