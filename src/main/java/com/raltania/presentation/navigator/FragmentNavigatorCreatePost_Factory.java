/*
 * Builds a FragmentNavigatorCreatePost on demand. Each get() call asks both providers for their
 * current values and passes the activity first, then the fragment manager, to the constructor, so
 * every call yields a new navigator. The static create() wraps the two providers in this factory.
 */
package com.raltania.presentation.navigator;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentNavigatorCreatePost_Factory implements Factory<FragmentNavigatorCreatePost> {
  private final Provider<ActivityCreateUpdatePost> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public FragmentNavigatorCreatePost_Factory(
      Provider<ActivityCreateUpdatePost> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentNavigatorCreatePost get() {
    // No navigator is cached; two get() calls give two navigators, each with its own position
    // counter.
    return new FragmentNavigatorCreatePost(activityProvider.get(), fragmentManagerProvider.get());
  }

  public static Factory<FragmentNavigatorCreatePost> create(
      Provider<ActivityCreateUpdatePost> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new FragmentNavigatorCreatePost_Factory(activityProvider, fragmentManagerProvider);
  }
}
