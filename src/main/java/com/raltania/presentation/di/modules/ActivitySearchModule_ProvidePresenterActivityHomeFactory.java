/*
 * Binds PresenterActivitySearch for the search screen. get() obtains a
 * DefaultPresenterActivitySearch from its provider and hands it to
 * ActivitySearchModule.providePresenterActivityHome, which returns the same object as the
 * interface type. Nothing is stored here, so each get() asks the provider again.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivitySearch;
import com.raltania.presentation.presenter.PresenterActivitySearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitySearchModule_ProvidePresenterActivityHomeFactory implements Factory<PresenterActivitySearch> {
  private final ActivitySearchModule module;

  /**
   * Source of the concrete presenter; the module method only upcasts what this yields.
   */
  private final Provider<DefaultPresenterActivitySearch> presenterProvider;

  public ActivitySearchModule_ProvidePresenterActivityHomeFactory(ActivitySearchModule module, Provider<DefaultPresenterActivitySearch> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivitySearch get() {
    // A null from the module method ends in a NullPointerException with the message below, so a
    // null presenter never reaches the caller.
    return Preconditions.checkNotNull(module.providePresenterActivityHome(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivitySearch> create(ActivitySearchModule module, Provider<DefaultPresenterActivitySearch> presenterProvider) {
    return new ActivitySearchModule_ProvidePresenterActivityHomeFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivitySearchModule#providePresenterActivityHome(DefaultPresenterActivitySearch)}. */
  public static PresenterActivitySearch proxyProvidePresenterActivityHome(ActivitySearchModule instance, DefaultPresenterActivitySearch presenterActivityHome) {
    return instance.providePresenterActivityHome(presenterActivityHome);
  }
}
