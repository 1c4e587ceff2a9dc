/*
 * Supplies a FragmentManager to a Dagger graph by resolving an ActivityPublicProfile through
 * activityProvider and handing it to ActivityPublicProfileModule.provideFragmentManager. create
 * builds the factory, and the static proxy makes the same module call for a caller that already
 * holds the activity and module.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.view.activity.ActivityPublicProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityPublicProfileModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityPublicProfileModule module;
  private final Provider<ActivityPublicProfile> activityProvider;

  public ActivityPublicProfileModule_ProvideFragmentManagerFactory(ActivityPublicProfileModule module, Provider<ActivityPublicProfile> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {  
    // The activity is looked up again on every call before its support FragmentManager is read; a
    // null manager is not returned but causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityPublicProfileModule module, Provider<ActivityPublicProfile> activityProvider) {  
    return new ActivityPublicProfileModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityPublicProfileModule#provideFragmentManager(ActivityPublicProfile)}. */
  public static FragmentManager proxyProvideFragmentManager(ActivityPublicProfileModule instance, ActivityPublicProfile activityPublicProfile) {
    return instance.provideFragmentManager(activityPublicProfile);
  }
}
