/*
 * Supplies FragmentManager to the graph. Each get() pulls an ActivitySearch from the given
 * provider, passes it to ActivitySearchModule.provideFragmentManager and rejects a null result.
 * The factory stores no instance of its own, so any reuse across calls depends on the providers
 * and scoping around it.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.view.activity.ActivitySearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitySearchModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivitySearchModule module;

  private final Provider<ActivitySearch> activityHomeProvider;

  public ActivitySearchModule_ProvideFragmentManagerFactory(ActivitySearchModule module, Provider<ActivitySearch> activityHomeProvider) {
    this.module = module;
    this.activityHomeProvider = activityHomeProvider;
  }

  @Override
  public FragmentManager get() {
    // checkNotNull throws a NullPointerException with this message if the activity returns no
    // FragmentManager.
    return Preconditions.checkNotNull(module.provideFragmentManager(activityHomeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivitySearchModule module, Provider<ActivitySearch> activityHomeProvider) {
    return new ActivitySearchModule_ProvideFragmentManagerFactory(module, activityHomeProvider);
  }

  /** Proxies {@link ActivitySearchModule#provideFragmentManager(ActivitySearch)}. */
  public static FragmentManager proxyProvideFragmentManager(ActivitySearchModule instance, ActivitySearch activitySearch) {
    // Calls the module method directly with an activity already in hand, bypassing both the
    // provider and the null check.
    return instance.provideFragmentManager(activitySearch);
  }
}
