/*
 * Dagger factory for PresenterFragmentProposals. On each get() it takes a
 * DefaultPresenterFragmentProposals from the injected provider, passes it to
 * ModuleFragmentProposals, and returns the module's result after a null check. This class keeps no
 * instance, so whether repeated calls share one presenter depends on the provider it was given.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterFragmentProposals;
import com.raltania.presentation.presenter.PresenterFragmentProposals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentProposals_ProvidePresenterFragmentProposalsFactory
        implements Factory<PresenterFragmentProposals> {
  private final ModuleFragmentProposals module;
  /**
   * Source of the concrete presenter; it is asked once per get() call, before the module method
   * runs.
   */
  private final Provider<DefaultPresenterFragmentProposals> presenterProvider;

  public ModuleFragmentProposals_ProvidePresenterFragmentProposalsFactory(
          ModuleFragmentProposals module, Provider<DefaultPresenterFragmentProposals> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterFragmentProposals get() {
    return Preconditions.checkNotNull(
        module.providePresenterFragmentProposals(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterFragmentProposals> create(
          ModuleFragmentProposals module, Provider<DefaultPresenterFragmentProposals> presenterProvider) {
    return new ModuleFragmentProposals_ProvidePresenterFragmentProposalsFactory(module, presenterProvider);
  }

  /** Proxies {@link ModuleFragmentProposals#providePresenterFragmentProposals(DefaultPresenterFragmentProposals)}. */
  public static PresenterFragmentProposals proxyProvidePresenterFragmentProposals(
          ModuleFragmentProposals instance, DefaultPresenterFragmentProposals presenter) {
    // Unlike get(), this uses the presenter the caller passes in and performs no null check.
    return instance.providePresenterFragmentProposals(presenter);
  }
}
