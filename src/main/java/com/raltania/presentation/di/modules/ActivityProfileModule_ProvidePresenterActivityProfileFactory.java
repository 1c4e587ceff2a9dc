/*
 * Supplies PresenterActivityProfile to a Dagger graph by taking a DefaultPresenterActivityProfile
 * from presenterProvider and passing it through
 * ActivityProfileModule.providePresenterActivityProfile, which returns the same object typed as
 * the interface.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityProfile;
import com.raltania.presentation.presenter.PresenterActivityProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityProfileModule_ProvidePresenterActivityProfileFactory implements Factory<PresenterActivityProfile> {
  private final ActivityProfileModule module;
  private final Provider<DefaultPresenterActivityProfile> presenterProvider;

  public ActivityProfileModule_ProvidePresenterActivityProfileFactory(ActivityProfileModule module, Provider<DefaultPresenterActivityProfile> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivityProfile get() {  
    // Nothing is cached in this class, so each call asks the provider again; a null from the
    // module method is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePresenterActivityProfile(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivityProfile> create(ActivityProfileModule module, Provider<DefaultPresenterActivityProfile> presenterProvider) {  
    return new ActivityProfileModule_ProvidePresenterActivityProfileFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityProfileModule#providePresenterActivityProfile(DefaultPresenterActivityProfile)}. */
  public static PresenterActivityProfile proxyProvidePresenterActivityProfile(ActivityProfileModule instance, DefaultPresenterActivityProfile presenter) {
    // Unlike get, this returns the module's result without a null check.
    return instance.providePresenterActivityProfile(presenter);
  }
}
