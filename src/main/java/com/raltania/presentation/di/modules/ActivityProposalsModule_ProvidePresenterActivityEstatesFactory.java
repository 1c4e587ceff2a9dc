/*
 * Resolves PresenterActivityProposals for a Dagger graph by taking a
 * DefaultPresenterActivityProposals from presenterProvider and passing it through
 * ActivityProposalsModule.providePresenterActivityEstates, which returns it unchanged as the
 * interface type.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityProposals;
import com.raltania.presentation.presenter.PresenterActivityProposals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityProposalsModule_ProvidePresenterActivityEstatesFactory implements Factory<PresenterActivityProposals> {
  private final ActivityProposalsModule module;
  private final Provider<DefaultPresenterActivityProposals> presenterProvider;

  public ActivityProposalsModule_ProvidePresenterActivityEstatesFactory(ActivityProposalsModule module, Provider<DefaultPresenterActivityProposals> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivityProposals get() {  
    // Every call returns to the provider, so any sharing of one presenter depends on how
    // DefaultPresenterActivityProposals is bound; a null module result raises NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.providePresenterActivityEstates(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivityProposals> create(ActivityProposalsModule module, Provider<DefaultPresenterActivityProposals> presenterProvider) {  
    return new ActivityProposalsModule_ProvidePresenterActivityEstatesFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityProposalsModule#providePresenterActivityEstates(DefaultPresenterActivityProposals)}. */
  public static PresenterActivityProposals proxyProvidePresenterActivityEstates(ActivityProposalsModule instance, DefaultPresenterActivityProposals presenter) {
    // Returns the module's result as is, without the null check that get adds.
    return instance.providePresenterActivityEstates(presenter);
  }
}
