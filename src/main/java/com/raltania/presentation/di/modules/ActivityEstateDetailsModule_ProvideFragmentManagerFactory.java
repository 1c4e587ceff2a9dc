/*
 * Supplies the estate-details activity's FragmentManager to the graph. get fetches the activity
 * from activityProvider, passes it to the module's provideFragmentManager and rejects a null
 * result; create builds the factory, and the static proxy calls the module method directly.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.view.activity.ActivityEstateDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityEstateDetailsModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityEstateDetailsModule module;

  /**
   * Queried on each get call rather than stored once.
   */
  private final Provider<ActivityEstateDetails> activityProvider;

  public ActivityEstateDetailsModule_ProvideFragmentManagerFactory(
      ActivityEstateDetailsModule module,
      Provider<ActivityEstateDetails> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {    
    // Null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityEstateDetailsModule module,
      Provider<ActivityEstateDetails> activityProvider) {  
    return new ActivityEstateDetailsModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager proxyProvideFragmentManager(ActivityEstateDetailsModule instance,
      ActivityEstateDetails activity) {
    // Unlike get, returns the module result unchecked.
    return instance.provideFragmentManager(activity);
  }
}
