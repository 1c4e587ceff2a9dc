/*
 * Resolves PresenterActivityLogin for a Dagger graph by pulling a DefaultPresenterActivityLogin
 * from presenterProvider and passing it through ActivityLoginModule.providePresenterActivityLogin.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityLogin;
import com.raltania.presentation.presenter.PresenterActivityLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityLoginModule_ProvidePresenterActivityLoginFactory implements Factory<PresenterActivityLogin> {
  private final ActivityLoginModule module;
  private final Provider<DefaultPresenterActivityLogin> presenterProvider;

  public ActivityLoginModule_ProvidePresenterActivityLoginFactory(ActivityLoginModule module, Provider<DefaultPresenterActivityLogin> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivityLogin get() {  
    // The provider is queried on every call and the module returns what it gets, so whether two
    // calls yield the same presenter depends on how DefaultPresenterActivityLogin is bound; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenterActivityLogin(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivityLogin> create(ActivityLoginModule module, Provider<DefaultPresenterActivityLogin> presenterProvider) {  
    return new ActivityLoginModule_ProvidePresenterActivityLoginFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityLoginModule#providePresenterActivityLogin(DefaultPresenterActivityLogin)}. */
  public static PresenterActivityLogin proxyProvidePresenterActivityLogin(ActivityLoginModule instance, DefaultPresenterActivityLogin presenter) {
    // Goes straight to the module method without the null check that get applies.
    return instance.providePresenterActivityLogin(presenter);
  }
}
