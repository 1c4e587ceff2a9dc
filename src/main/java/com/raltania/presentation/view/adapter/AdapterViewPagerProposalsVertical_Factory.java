/*
 * Builds AdapterViewPagerProposalsVertical instances for Dagger from three providers: the
 * activity, the fragment manager, and the user id string. Each get call asks each provider for a
 * value, constructs a new adapter with those values, and then runs the members injector on the
 * result. The static create method only wraps the members injector and the three providers in a
 * new factory.
 */
package com.raltania.presentation.view.adapter;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdapterViewPagerProposalsVertical_Factory
    implements Factory<AdapterViewPagerProposalsVertical> {
  private final MembersInjector<AdapterViewPagerProposalsVertical>
      adapterViewPagerProposalsVerticalMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<String> userIdProvider;

  public AdapterViewPagerProposalsVertical_Factory(
      MembersInjector<AdapterViewPagerProposalsVertical>
          adapterViewPagerProposalsVerticalMembersInjector,
      Provider<Activity> activityProvider,
      Provider<FragmentManager> fmProvider,
      Provider<String> userIdProvider) {
    this.adapterViewPagerProposalsVerticalMembersInjector =
        adapterViewPagerProposalsVerticalMembersInjector;
    this.activityProvider = activityProvider;
    this.fmProvider = fmProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public AdapterViewPagerProposalsVertical get() {
    // The three provider values are requested in constructor order on every call, so each adapter
    // gets whatever the providers return at that moment.
    return MembersInjectors.injectMembers(
        adapterViewPagerProposalsVerticalMembersInjector,
        new AdapterViewPagerProposalsVertical(
            activityProvider.get(), fmProvider.get(), userIdProvider.get()));
  }

  public static Factory<AdapterViewPagerProposalsVertical> create(
      MembersInjector<AdapterViewPagerProposalsVertical>
          adapterViewPagerProposalsVerticalMembersInjector,
      Provider<Activity> activityProvider,
      Provider<FragmentManager> fmProvider,
      Provider<String> userIdProvider) {
    return new AdapterViewPagerProposalsVertical_Factory(
        adapterViewPagerProposalsVerticalMembersInjector,
        activityProvider,
        fmProvider,
        userIdProvider);
  }
}
