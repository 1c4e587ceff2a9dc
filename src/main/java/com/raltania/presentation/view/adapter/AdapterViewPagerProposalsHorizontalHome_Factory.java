package com.raltania.presentation.view.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies AdapterViewPagerProposalsHorizontalHome with the Activity from activityProvider. Each
 * get() creates a separate instance, so each one holds its own page adapters and empty-state
 * layouts.
 */
public final class AdapterViewPagerProposalsHorizontalHome_Factory
    implements Factory<AdapterViewPagerProposalsHorizontalHome> {
  private final MembersInjector<AdapterViewPagerProposalsHorizontalHome>
      adapterViewPagerProposalsHorizontalHomeMembersInjector;

  private final Provider<Activity> activityProvider;

  public AdapterViewPagerProposalsHorizontalHome_Factory(
      MembersInjector<AdapterViewPagerProposalsHorizontalHome>
          adapterViewPagerProposalsHorizontalHomeMembersInjector,
      Provider<Activity> activityProvider) {
    this.adapterViewPagerProposalsHorizontalHomeMembersInjector =
        adapterViewPagerProposalsHorizontalHomeMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public AdapterViewPagerProposalsHorizontalHome get() {
    // The provider is queried on every get(). Construction comes first, so the constructor's
    // LayoutInflater lookup happens before any injected fields are set.
    return MembersInjectors.injectMembers(
        adapterViewPagerProposalsHorizontalHomeMembersInjector,
        new AdapterViewPagerProposalsHorizontalHome(activityProvider.get()));
  }

  public static Factory<AdapterViewPagerProposalsHorizontalHome> create(
      MembersInjector<AdapterViewPagerProposalsHorizontalHome>
          adapterViewPagerProposalsHorizontalHomeMembersInjector,
      Provider<Activity> activityProvider) {
    return new AdapterViewPagerProposalsHorizontalHome_Factory(
        adapterViewPagerProposalsHorizontalHomeMembersInjector, activityProvider);
  }
}
