/*
 * Produces a FragmentManager for a Dagger graph by resolving an ActivityProfile through
 * activityProvider and handing it to ActivityProfileModule.provideFragmentManager; create builds
 * the factory and the static proxy makes the same module call directly.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.view.activity.ActivityProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityProfileModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityProfileModule module;
  private final Provider<ActivityProfile> activityProvider;

  public ActivityProfileModule_ProvideFragmentManagerFactory(ActivityProfileModule module, Provider<ActivityProfile> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {  
    // Fetches the activity afresh on every call, then lets the module read its support
    // FragmentManager; a null manager raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityProfileModule module, Provider<ActivityProfile> activityProvider) {  
    return new ActivityProfileModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityProfileModule#provideFragmentManager(ActivityProfile)}. */
  public static FragmentManager proxyProvideFragmentManager(ActivityProfileModule instance, ActivityProfile activityProfile) {
    return instance.provideFragmentManager(activityProfile);
  }
}
