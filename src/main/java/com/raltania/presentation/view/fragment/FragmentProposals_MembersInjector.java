/*
 * Dagger members injector for a FragmentProposals that already exists: it writes the
 * package-visible presenter field, so the fragment sees null there until injection has run.
 */
package com.raltania.presentation.view.fragment;

import com.raltania.presentation.presenter.PresenterFragmentProposals;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FragmentProposals.presenter from the provider, calling get() once per injection.
 */
public final class FragmentProposals_MembersInjector implements MembersInjector<FragmentProposals> {
  private final Provider<PresenterFragmentProposals> presenterProvider;

  public FragmentProposals_MembersInjector(Provider<PresenterFragmentProposals> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentProposals> create(Provider<PresenterFragmentProposals> presenterProvider) {
    return new FragmentProposals_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentProposals instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so injecting the same fragment twice can swap in a different
    // presenter when the binding is unscoped.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but a null instance fails here without the explanatory
   * message.
   */
  public static void injectPresenter(FragmentProposals instance, Provider<PresenterFragmentProposals> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
