/*
 * Gives a Dagger graph its FragmentManager by resolving an ActivityProposals through
 * activityProvider and passing it to ActivityProposalsModule.provideFragmentManager. The factory
 * comes from create, and the static proxy performs the module call for a caller that already has
 * the activity.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.view.activity.ActivityProposals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityProposalsModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityProposalsModule module;
  private final Provider<ActivityProposals> activityProvider;

  public ActivityProposalsModule_ProvideFragmentManagerFactory(ActivityProposalsModule module, Provider<ActivityProposals> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {  
    // On each call the activity is resolved first and then asked for its support FragmentManager;
    // should that be null, a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityProposalsModule module, Provider<ActivityProposals> activityProvider) {  
    return new ActivityProposalsModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityProposalsModule#provideFragmentManager(ActivityProposals)}. */
  public static FragmentManager proxyProvideFragmentManager(ActivityProposalsModule instance, ActivityProposals activityProposals) {
    return instance.provideFragmentManager(activityProposals);
  }
}
