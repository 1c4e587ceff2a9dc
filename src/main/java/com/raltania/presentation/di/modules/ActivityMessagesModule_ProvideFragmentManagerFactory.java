/*
 * Lets a Dagger graph obtain a FragmentManager by first resolving an ActivityMessages through
 * activityProvider and then handing it to ActivityMessagesModule.provideFragmentManager. The
 * static proxy makes the same module call for a caller already holding both objects.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.view.activity.ActivityMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityMessagesModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityMessagesModule module;
  private final Provider<ActivityMessages> activityProvider;

  public ActivityMessagesModule_ProvideFragmentManagerFactory(ActivityMessagesModule module, Provider<ActivityMessages> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {  
    // The activity is fetched on each call before the module reads its support FragmentManager; a
    // null manager triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityMessagesModule module, Provider<ActivityMessages> activityProvider) {  
    return new ActivityMessagesModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityMessagesModule#provideFragmentManager(ActivityMessages)}. */
  public static FragmentManager proxyProvideFragmentManager(ActivityMessagesModule instance, ActivityMessages activityMessages) {
    return instance.provideFragmentManager(activityMessages);
  }
}
