/*
 * Supplies PresenterActivityChannels to the graph. get asks presenterProvider for a
 * DefaultPresenterActivityChannels and passes it through the module's
 * providePresenterActivityChannels, which returns the same object typed as the interface. create
 * wraps a module and provider into a factory, and the static proxy calls the module method
 * directly with a presenter the caller already holds.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityChannels;
import com.raltania.presentation.presenter.PresenterActivityChannels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityChannelsModule_ProvidePresenterActivityChannelsFactory implements Factory<PresenterActivityChannels> {
  private final ActivityChannelsModule module;

  private final Provider<DefaultPresenterActivityChannels> presenterProvider;

  public ActivityChannelsModule_ProvidePresenterActivityChannelsFactory(
      ActivityChannelsModule module,
      Provider<DefaultPresenterActivityChannels> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivityChannels get() {    
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.providePresenterActivityChannels(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivityChannels> create(ActivityChannelsModule module,
      Provider<DefaultPresenterActivityChannels> presenterProvider) {  
    return new ActivityChannelsModule_ProvidePresenterActivityChannelsFactory(module, presenterProvider);
  }

  public static PresenterActivityChannels proxyProvidePresenterActivityChannels(
      ActivityChannelsModule instance, DefaultPresenterActivityChannels activityPresenter) {
    // Skips both the provider and the null check.
    return instance.providePresenterActivityChannels(activityPresenter);
  }
}
