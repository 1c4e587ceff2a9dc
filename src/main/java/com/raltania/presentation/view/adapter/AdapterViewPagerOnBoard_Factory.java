/*
 * Builds AdapterViewPagerOnBoard instances for Dagger. Each get call takes an Activity from the
 * provider, constructs a new adapter with it, and then passes the adapter through the members
 * injector, so any field or method injection runs after the constructor. The static create method
 * only wraps the two collaborators in a new factory and does no other work.
 */
package com.raltania.presentation.view.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdapterViewPagerOnBoard_Factory implements Factory<AdapterViewPagerOnBoard> {
  private final MembersInjector<AdapterViewPagerOnBoard> adapterViewPagerOnBoardMembersInjector;

  private final Provider<Activity> activityProvider;

  public AdapterViewPagerOnBoard_Factory(
      MembersInjector<AdapterViewPagerOnBoard> adapterViewPagerOnBoardMembersInjector,
      Provider<Activity> activityProvider) {
    this.adapterViewPagerOnBoardMembersInjector = adapterViewPagerOnBoardMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public AdapterViewPagerOnBoard get() {
    // A new adapter is built on every call; nothing is cached between calls.
    return MembersInjectors.injectMembers(
        adapterViewPagerOnBoardMembersInjector,
        new AdapterViewPagerOnBoard(activityProvider.get()));
  }

  public static Factory<AdapterViewPagerOnBoard> create(
      MembersInjector<AdapterViewPagerOnBoard> adapterViewPagerOnBoardMembersInjector,
      Provider<Activity> activityProvider) {
    return new AdapterViewPagerOnBoard_Factory(
        adapterViewPagerOnBoardMembersInjector, activityProvider);
  }
}
