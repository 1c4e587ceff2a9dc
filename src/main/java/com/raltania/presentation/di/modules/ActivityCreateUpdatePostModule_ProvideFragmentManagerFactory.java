/*
 * Supplies the create-or-update post activity's FragmentManager. get fetches the activity from
 * activityProvider and hands it to the module's provideFragmentManager. The module and provider
 * are fixed at construction, and create is the static way to build the factory.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCreateUpdatePostModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityCreateUpdatePostModule module;

  private final Provider<ActivityCreateUpdatePost> activityProvider;

  public ActivityCreateUpdatePostModule_ProvideFragmentManagerFactory(
      ActivityCreateUpdatePostModule module,
      Provider<ActivityCreateUpdatePost> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {    
    // A null FragmentManager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityCreateUpdatePostModule module,
      Provider<ActivityCreateUpdatePost> activityProvider) {  
    return new ActivityCreateUpdatePostModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager proxyProvideFragmentManager(
      ActivityCreateUpdatePostModule instance, ActivityCreateUpdatePost activity) {
    // Direct call for callers that already hold the activity; no null check.
    return instance.provideFragmentManager(activity);
  }
}
