/*
 * Puts a PresenterActivityProposals into the package-visible presenter field of an
 * ActivityProposals by calling get() on the Provider held here. Build one with create or the
 * constructor, then call injectMembers for each activity. The static injectPresenter makes the
 * same assignment without the null check.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterActivityProposals;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityProposals_MembersInjector implements MembersInjector<ActivityProposals> {
  private final Provider<PresenterActivityProposals> presenterProvider;

  public ActivityProposals_MembersInjector(Provider<PresenterActivityProposals> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityProposals> create(
      Provider<PresenterActivityProposals> presenterProvider) {
    return new ActivityProposals_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityProposals instance) {
    // A null target throws a NullPointerException with a fixed message, so it never reaches the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ActivityProposals instance, Provider<PresenterActivityProposals> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
