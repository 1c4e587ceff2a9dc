/*
 * On each get() it returns the FragmentForgotPassword held by its ModuleFragmentForgotPassword,
 * through provideFragmentContext. It throws a NullPointerException with the message below if that
 * field is null.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.view.fragment.login.FragmentForgotPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleFragmentForgotPassword_ProvideFragmentContextFactory implements Factory<FragmentForgotPassword> {
  /**
   * The only input; the fragment instance lives in the module, so no provider is needed.
   */
  private final ModuleFragmentForgotPassword module;

  public ModuleFragmentForgotPassword_ProvideFragmentContextFactory(ModuleFragmentForgotPassword module) {
    this.module = module;
  }

  @Override
  public FragmentForgotPassword get() {
    return Preconditions.checkNotNull(module.provideFragmentContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentForgotPassword> create(ModuleFragmentForgotPassword module) {
    return new ModuleFragmentForgotPassword_ProvideFragmentContextFactory(module);
  }

  /** Proxies {@link ModuleFragmentForgotPassword#provideFragmentContext()}. */
  public static FragmentForgotPassword proxyProvideFragmentContext(ModuleFragmentForgotPassword instance) {
    // Same lookup as get(), but without the null check.
    return instance.provideFragmentContext();
  }
}
