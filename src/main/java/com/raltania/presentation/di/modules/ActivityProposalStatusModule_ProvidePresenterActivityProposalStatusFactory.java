/*
 * Resolves PresenterActivityProposalStatus for a Dagger graph by drawing a
 * DefaultPresenterActivityProposalStatus from presenterProvider and routing it through
 * ActivityProposalStatusModule.providePresenterActivityProposalStatus. Instances come from create,
 * while the static proxy serves callers that already hold the module and presenter.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityProposalStatus;
import com.raltania.presentation.presenter.PresenterActivityProposalStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityProposalStatusModule_ProvidePresenterActivityProposalStatusFactory implements Factory<PresenterActivityProposalStatus> {
  private final ActivityProposalStatusModule module;
  private final Provider<DefaultPresenterActivityProposalStatus> presenterProvider;

  public ActivityProposalStatusModule_ProvidePresenterActivityProposalStatusFactory(ActivityProposalStatusModule module, Provider<DefaultPresenterActivityProposalStatus> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivityProposalStatus get() {  
    // The provider is consulted on every call, so this factory adds no reuse of its own; if the
    // module method yields null, a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.providePresenterActivityProposalStatus(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivityProposalStatus> create(ActivityProposalStatusModule module, Provider<DefaultPresenterActivityProposalStatus> presenterProvider) {  
    return new ActivityProposalStatusModule_ProvidePresenterActivityProposalStatusFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityProposalStatusModule#providePresenterActivityProposalStatus(DefaultPresenterActivityProposalStatus)}. */
  public static PresenterActivityProposalStatus proxyProvidePresenterActivityProposalStatus(ActivityProposalStatusModule instance, DefaultPresenterActivityProposalStatus presenter) {
    // Calls the module method directly and passes its result through without the null check done
    // in get.
    return instance.providePresenterActivityProposalStatus(presenter);
  }
}
