/*
 * Builds AdapterViewPagerSearch instances for Dagger. Each get call takes an Activity from the
 * provider, constructs a new adapter with it, and then runs the members injector on it. The
 * adapter constructor casts that Activity to ActivitySearch, so the provider has to supply that
 * activity type. The static create method only wraps the two collaborators in a new factory.
 */
package com.raltania.presentation.view.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdapterViewPagerSearch_Factory implements Factory<AdapterViewPagerSearch> {
  private final MembersInjector<AdapterViewPagerSearch> adapterViewPagerSearchMembersInjector;

  private final Provider<Activity> activityProvider;

  public AdapterViewPagerSearch_Factory(
      MembersInjector<AdapterViewPagerSearch> adapterViewPagerSearchMembersInjector,
      Provider<Activity> activityProvider) {
    this.adapterViewPagerSearchMembersInjector = adapterViewPagerSearchMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public AdapterViewPagerSearch get() {
    return MembersInjectors.injectMembers(
        adapterViewPagerSearchMembersInjector, new AdapterViewPagerSearch(activityProvider.get()));
  }

  public static Factory<AdapterViewPagerSearch> create(
      MembersInjector<AdapterViewPagerSearch> adapterViewPagerSearchMembersInjector,
      Provider<Activity> activityProvider) {
    return new AdapterViewPagerSearch_Factory(adapterViewPagerSearchMembersInjector, activityProvider);
  }
}
