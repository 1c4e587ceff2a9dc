/*
 * Resolves PresenterActivityMessages for a Dagger graph: get pulls a
 * DefaultPresenterActivityMessages from presenterProvider and passes it through
 * ActivityMessagesModule.providePresenterActivityMessages, which returns it as the interface type.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityMessages;
import com.raltania.presentation.presenter.PresenterActivityMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityMessagesModule_ProvidePresenterActivityMessagesFactory implements Factory<PresenterActivityMessages> {
  private final ActivityMessagesModule module;
  private final Provider<DefaultPresenterActivityMessages> presenterProvider;

  public ActivityMessagesModule_ProvidePresenterActivityMessagesFactory(ActivityMessagesModule module, Provider<DefaultPresenterActivityMessages> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivityMessages get() {  
    // No instance is kept here; every call goes back to the provider, and a null from the module
    // method becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.providePresenterActivityMessages(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivityMessages> create(ActivityMessagesModule module, Provider<DefaultPresenterActivityMessages> presenterProvider) {  
    return new ActivityMessagesModule_ProvidePresenterActivityMessagesFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityMessagesModule#providePresenterActivityMessages(DefaultPresenterActivityMessages)}. */
  public static PresenterActivityMessages proxyProvidePresenterActivityMessages(ActivityMessagesModule instance, DefaultPresenterActivityMessages presenter) {
    // Skips the null check that get performs and returns whatever the module gives back.
    return instance.providePresenterActivityMessages(presenter);
  }
}
