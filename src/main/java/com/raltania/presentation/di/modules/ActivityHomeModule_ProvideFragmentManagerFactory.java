/*
 * Supplies the home activity's FragmentManager to the graph. get fetches the activity from
 * activityHomeProvider and returns the module's provideFragmentManager result after a null check;
 * create builds the factory, and the static proxy calls the module method directly.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.view.activity.ActivityHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHomeModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityHomeModule module;

  /**
   * Queried on each get call.
   */
  private final Provider<ActivityHome> activityHomeProvider;

  public ActivityHomeModule_ProvideFragmentManagerFactory(
      ActivityHomeModule module,
      Provider<ActivityHome> activityHomeProvider) {  
    this.module = module;
    this.activityHomeProvider = activityHomeProvider;
  }

  @Override
  public FragmentManager get() {    
    // Null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityHomeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityHomeModule module,
      Provider<ActivityHome> activityHomeProvider) {  
    return new ActivityHomeModule_ProvideFragmentManagerFactory(module, activityHomeProvider);
  }

  public static FragmentManager proxyProvideFragmentManager(ActivityHomeModule instance,
      ActivityHome activity) {
    // Returns the module result without the null check.
    return instance.provideFragmentManager(activity);
  }
}
