/*
 * On each get() it returns the FragmentCreatePassword stored in its ModuleFragmentCreatePassword,
 * via provideFragmentContext, so every call yields that one fragment instance. A null fragment
 * makes get() throw a NullPointerException.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.view.fragment.login.FragmentCreatePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleFragmentCreatePassword_ProvideFragmentContextFactory implements Factory<FragmentCreatePassword> {
  /**
   * The module is the only input; no providers are involved because the fragment is held there.
   */
  private final ModuleFragmentCreatePassword module;

  public ModuleFragmentCreatePassword_ProvideFragmentContextFactory(ModuleFragmentCreatePassword module) {
    this.module = module;
  }

  @Override
  public FragmentCreatePassword get() {
    return Preconditions.checkNotNull(module.provideFragmentContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentCreatePassword> create(ModuleFragmentCreatePassword module) {
    return new ModuleFragmentCreatePassword_ProvideFragmentContextFactory(module);
  }

  /** Proxies {@link ModuleFragmentCreatePassword#provideFragmentContext()}. */
  public static FragmentCreatePassword proxyProvideFragmentContext(ModuleFragmentCreatePassword instance) {
    // Reads the fragment straight from a module instance, with no null check.
    return instance.provideFragmentContext();
  }
}
