/*
 * Dagger factory that yields the FragmentMaps held by a ModuleFragmentMaps. It asks the module
 * again on every get() call and rejects a null result.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.view.fragment.FragmentMaps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleFragmentMaps_ProvideFragmentContextFactory
        implements Factory<FragmentMaps> {
  private final ModuleFragmentMaps module;

  public ModuleFragmentMaps_ProvideFragmentContextFactory(ModuleFragmentMaps module) {
    this.module = module;
  }

  @Override
  public FragmentMaps get() {
    // Throws NullPointerException with this message if the module's fragment field is null,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideFragmentContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentMaps> create(ModuleFragmentMaps module) {
    return new ModuleFragmentMaps_ProvideFragmentContextFactory(module);
  }

  /** Proxies {@link ModuleFragmentMaps#provideFragmentContext()}. */
  public static FragmentMaps proxyProvideFragmentContext(ModuleFragmentMaps instance) {
    // Calls the module directly and skips the null check that get() applies.
    return instance.provideFragmentContext();
  }
}
