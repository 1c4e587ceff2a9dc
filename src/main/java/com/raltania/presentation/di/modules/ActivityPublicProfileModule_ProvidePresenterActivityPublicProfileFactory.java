/*
 * Resolves PresenterActivityPublicProfile for a Dagger graph: get draws a
 * DefaultPresenterActivityPublicProfile from presenterProvider and runs it through
 * ActivityPublicProfileModule.providePresenterActivityPublicProfile, which returns the same object
 * typed as the interface. create builds the factory and the static proxy serves direct callers.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityPublicProfile;
import com.raltania.presentation.presenter.PresenterActivityPublicProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityPublicProfileModule_ProvidePresenterActivityPublicProfileFactory implements Factory<PresenterActivityPublicProfile> {
  private final ActivityPublicProfileModule module;
  private final Provider<DefaultPresenterActivityPublicProfile> presenterProvider;

  public ActivityPublicProfileModule_ProvidePresenterActivityPublicProfileFactory(ActivityPublicProfileModule module, Provider<DefaultPresenterActivityPublicProfile> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivityPublicProfile get() {  
    // This class keeps no instance, so each call asks the provider again; a null coming back from
    // the module method is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenterActivityPublicProfile(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivityPublicProfile> create(ActivityPublicProfileModule module, Provider<DefaultPresenterActivityPublicProfile> presenterProvider) {  
    return new ActivityPublicProfileModule_ProvidePresenterActivityPublicProfileFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityPublicProfileModule#providePresenterActivityPublicProfile(DefaultPresenterActivityPublicProfile)}. */
  public static PresenterActivityPublicProfile proxyProvidePresenterActivityPublicProfile(ActivityPublicProfileModule instance, DefaultPresenterActivityPublicProfile presenter) {
    // Returns the module's result directly, with none of the null checking done in get.
    return instance.providePresenterActivityPublicProfile(presenter);
  }
}
