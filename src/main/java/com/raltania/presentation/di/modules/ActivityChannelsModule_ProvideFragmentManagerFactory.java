/*
 * Supplies the channels activity's FragmentManager to the graph. get first asks activityProvider
 * for the activity, then passes it to the module's provideFragmentManager. create builds an
 * instance for the graph, and the static proxy calls the module method directly without a
 * provider.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.view.activity.ActivityChannels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityChannelsModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityChannelsModule module;

  private final Provider<ActivityChannels> activityProvider;

  public ActivityChannelsModule_ProvideFragmentManagerFactory(ActivityChannelsModule module,
      Provider<ActivityChannels> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {    
    // A null result throws NullPointerException with this message rather than being handed to
    // dependents.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityChannelsModule module,
      Provider<ActivityChannels> activityProvider) {  
    return new ActivityChannelsModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager proxyProvideFragmentManager(ActivityChannelsModule instance,
      ActivityChannels activity) {
    // No null check here, unlike get.
    return instance.provideFragmentManager(activity);
  }
}
