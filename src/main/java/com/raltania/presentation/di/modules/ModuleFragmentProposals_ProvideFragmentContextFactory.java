/*
 * Dagger factory that yields the FragmentProposals held by a ModuleFragmentProposals. It asks the
 * module again on every get() call and rejects a null result.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.view.fragment.FragmentProposals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleFragmentProposals_ProvideFragmentContextFactory
        implements Factory<FragmentProposals> {
  private final ModuleFragmentProposals module;

  public ModuleFragmentProposals_ProvideFragmentContextFactory(ModuleFragmentProposals module) {
    this.module = module;
  }

  @Override
  public FragmentProposals get() {
    // Throws NullPointerException with this message if the stored fragment is null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideFragmentContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentProposals> create(ModuleFragmentProposals module) {
    return new ModuleFragmentProposals_ProvideFragmentContextFactory(module);
  }

  /** Proxies {@link ModuleFragmentProposals#provideFragmentContext()}. */
  public static FragmentProposals proxyProvideFragmentContext(ModuleFragmentProposals instance) {
    // Calls the module directly and skips the null check that get() applies.
    return instance.provideFragmentContext();
  }
}
