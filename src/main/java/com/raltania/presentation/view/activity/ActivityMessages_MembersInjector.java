/*
 * Fills the presenter field of an ActivityMessages from a provider, either through an instance
 * made by create or through the static injectPresenter. ActivityMessages.onCreate dereferences
 * that field right after its injection step, so the field must be set by then.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterActivityMessages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMessages_MembersInjector implements MembersInjector<ActivityMessages> {
  private final Provider<PresenterActivityMessages> presenterProvider;

  public ActivityMessages_MembersInjector(Provider<PresenterActivityMessages> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityMessages> create(Provider<PresenterActivityMessages> presenterProvider) {
    return new ActivityMessages_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityMessages instance) {
    // Unlike injectPresenter, this path rejects a null activity with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a new get call; whether activities share one presenter depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ActivityMessages instance, Provider<PresenterActivityMessages> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
