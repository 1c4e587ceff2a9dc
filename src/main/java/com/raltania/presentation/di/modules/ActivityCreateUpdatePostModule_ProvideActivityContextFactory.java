/*
 * Hands Dagger whatever the module's provideActivityContext() returns and rejects null; the module
 * reference is the only state and stays fixed after construction.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the ActivityCreateUpdatePost binding. Every get() hands back the activity the
 * module was constructed with.
 */
public final class ActivityCreateUpdatePostModule_ProvideActivityContextFactory implements Factory<ActivityCreateUpdatePost> {
  private final ActivityCreateUpdatePostModule module;

  public ActivityCreateUpdatePostModule_ProvideActivityContextFactory(ActivityCreateUpdatePostModule module) {
    this.module = module;
  }

  @Override
  public ActivityCreateUpdatePost get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a missing activity fails at injection time instead of at first use.
    return Preconditions.checkNotNull(
        module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityCreateUpdatePost> create(ActivityCreateUpdatePostModule module) {
    return new ActivityCreateUpdatePostModule_ProvideActivityContextFactory(module);
  }

  /** Proxies {@link ActivityCreateUpdatePostModule#provideActivityContext()}. */
  public static ActivityCreateUpdatePost proxyProvideActivityContext(ActivityCreateUpdatePostModule instance) {
    // Unlike get(), this proxy calls the module directly and passes a null result through
    // unchecked.
    return instance.provideActivityContext();
  }
}
