/*
 * Supplies PresenterActivityHome objects to a Dagger graph by asking presenterProvider for a
 * DefaultPresenterActivityHome and passing it through
 * ActivityHomeModule.providePresenterActivityHome. Callers either build an instance with create
 * and call get, or call the static proxy when they already hold both the module and the presenter.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityHome;
import com.raltania.presentation.presenter.PresenterActivityHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHomeModule_ProvidePresenterActivityHomeFactory implements Factory<PresenterActivityHome> {
  private final ActivityHomeModule module;
  private final Provider<DefaultPresenterActivityHome> presenterProvider;

  public ActivityHomeModule_ProvidePresenterActivityHomeFactory(ActivityHomeModule module, Provider<DefaultPresenterActivityHome> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivityHome get() {  
    // Each call asks the provider afresh and then rejects a null result with a
    // NullPointerException carrying the message below, so get never hands back null.
    return Preconditions.checkNotNull(
        module.providePresenterActivityHome(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivityHome> create(ActivityHomeModule module, Provider<DefaultPresenterActivityHome> presenterProvider) {  
    return new ActivityHomeModule_ProvidePresenterActivityHomeFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityHomeModule#providePresenterActivityHome(DefaultPresenterActivityHome)}. */
  public static PresenterActivityHome proxyProvidePresenterActivityHome(ActivityHomeModule instance, DefaultPresenterActivityHome presenter) {
    return instance.providePresenterActivityHome(presenter);
  }
}
