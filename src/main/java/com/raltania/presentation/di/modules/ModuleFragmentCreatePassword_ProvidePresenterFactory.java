/*
 * Supplies PresenterFragmentCreatePassword. Each get() draws a
 * DefaultPresenterFragmentCreatePassword from presenterProvider and hands it to
 * ModuleFragmentCreatePassword.providePresenter, which returns it as the interface. The factory
 * caches nothing, so whether the presenter is shared across calls depends on the provider and any
 * scoping around this factory.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterFragmentCreatePassword;
import com.raltania.presentation.presenter.PresenterFragmentCreatePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentCreatePassword_ProvidePresenterFactory implements Factory<PresenterFragmentCreatePassword> {
  private final ModuleFragmentCreatePassword module;

  /**
   * Resolved only inside get(), so the presenter's own dependencies are not requested until a
   * presenter is needed.
   */
  private final Provider<DefaultPresenterFragmentCreatePassword> presenterProvider;

  public ModuleFragmentCreatePassword_ProvidePresenterFactory(ModuleFragmentCreatePassword module, Provider<DefaultPresenterFragmentCreatePassword> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterFragmentCreatePassword get() {
    // A null from the module method triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterFragmentCreatePassword> create(ModuleFragmentCreatePassword module, Provider<DefaultPresenterFragmentCreatePassword> presenterProvider) {
    return new ModuleFragmentCreatePassword_ProvidePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ModuleFragmentCreatePassword#providePresenter(DefaultPresenterFragmentCreatePassword)}. */
  public static PresenterFragmentCreatePassword proxyProvidePresenter(ModuleFragmentCreatePassword instance, DefaultPresenterFragmentCreatePassword presenter) {
    return instance.providePresenter(presenter);
  }
}
