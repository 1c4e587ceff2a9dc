/*
 * Dagger factory for PresenterFragmentMaps. On each get() it takes a DefaultPresenterFragmentMaps
 * from the injected provider, hands it to ModuleFragmentMaps, and returns the module's result
 * after a null check. This class caches nothing, so whether repeated calls share one presenter
 * depends on the provider it was given.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterFragmentMaps;
import com.raltania.presentation.presenter.PresenterFragmentMaps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentMaps_ProvidePresenterFragmentMapsFactory
        implements Factory<PresenterFragmentMaps> {
  private final ModuleFragmentMaps module;
  /**
   * Source of the concrete presenter; it is asked once per get() call, before the module method
   * runs.
   */
  private final Provider<DefaultPresenterFragmentMaps> presenterProvider;

  public ModuleFragmentMaps_ProvidePresenterFragmentMapsFactory(
          ModuleFragmentMaps module, Provider<DefaultPresenterFragmentMaps> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterFragmentMaps get() {
    return Preconditions.checkNotNull(
        module.providePresenterFragmentMaps(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterFragmentMaps> create(
          ModuleFragmentMaps module, Provider<DefaultPresenterFragmentMaps> presenterProvider) {
    return new ModuleFragmentMaps_ProvidePresenterFragmentMapsFactory(module, presenterProvider);
  }

  /** Proxies {@link ModuleFragmentMaps#providePresenterFragmentMaps(DefaultPresenterFragmentMaps)}. */
  public static PresenterFragmentMaps proxyProvidePresenterFragmentMaps(
          ModuleFragmentMaps instance, DefaultPresenterFragmentMaps presenter) {
    // Unlike get(), this uses the presenter the caller passes in and performs no null check.
    return instance.providePresenterFragmentMaps(presenter);
  }
}
