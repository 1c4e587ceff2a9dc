/*
 * Dagger factory for PresenterSplashActivity. On each get() it takes a
 * DefaultPresenterSplashActivity from the injected provider, passes it to SplashActivityModule,
 * and returns the module's result after a null check. This class keeps no instance, so whether
 * repeated calls share one presenter depends on the provider it was given.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterSplashActivity;
import com.raltania.presentation.presenter.PresenterSplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvidePresenterSplashActivityFactory
    implements Factory<PresenterSplashActivity> {
  private final SplashActivityModule module;

  /**
   * Source of the concrete presenter; it is asked once per get() call, before the module method
   * runs.
   */
  private final Provider<DefaultPresenterSplashActivity> presenterProvider;

  public SplashActivityModule_ProvidePresenterSplashActivityFactory(
      SplashActivityModule module, Provider<DefaultPresenterSplashActivity> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterSplashActivity get() {
    return Preconditions.checkNotNull(
        module.providePresenterSplashActivity(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterSplashActivity> create(
      SplashActivityModule module, Provider<DefaultPresenterSplashActivity> presenterProvider) {
    return new SplashActivityModule_ProvidePresenterSplashActivityFactory(
        module, presenterProvider);
  }

  /**
   * Proxies {@link SplashActivityModule#providePresenterSplashActivity(DefaultPresenterSplashActivity)}.
   */
  public static PresenterSplashActivity proxyProvidePresenterSplashActivity(
      SplashActivityModule instance, DefaultPresenterSplashActivity presenter) {
    // Unlike get(), this uses the presenter the caller passes in and performs no null check.
    return instance.providePresenterSplashActivity(presenter);
  }
}
