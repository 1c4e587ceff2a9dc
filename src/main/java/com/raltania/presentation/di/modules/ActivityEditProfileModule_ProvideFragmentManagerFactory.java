/*
 * Supplies the edit-profile activity's FragmentManager. get takes the activity from
 * activityProvider and returns the module's provideFragmentManager result. create builds the
 * factory from a module and provider, and the static proxy lets callers with an activity in hand
 * call the module method directly.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.view.activity.ActivityEditProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityEditProfileModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityEditProfileModule module;

  /**
   * Queried on each get call.
   */
  private final Provider<ActivityEditProfile> activityProvider;

  public ActivityEditProfileModule_ProvideFragmentManagerFactory(
      ActivityEditProfileModule module,
      Provider<ActivityEditProfile> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {    
    // A null FragmentManager throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityEditProfileModule module,
      Provider<ActivityEditProfile> activityProvider) {  
    return new ActivityEditProfileModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager proxyProvideFragmentManager(ActivityEditProfileModule instance,
      ActivityEditProfile activity) {
    // No null check on this path.
    return instance.provideFragmentManager(activity);
  }
}
