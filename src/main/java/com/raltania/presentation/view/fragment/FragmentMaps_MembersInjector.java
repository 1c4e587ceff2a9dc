/*
 * Fills the presenter field of FragmentMaps from a Provider. injectMembers rejects a null fragment
 * with a NullPointerException and takes one presenter from the provider per call, so whether
 * fragments share a presenter depends on that provider. injectPresenter makes the same assignment
 * without the null check.
 */
package com.raltania.presentation.view.fragment;

import com.raltania.presentation.presenter.PresenterFragmentMaps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMaps_MembersInjector implements MembersInjector<FragmentMaps> {
  private final Provider<PresenterFragmentMaps> presenterProvider;

  public FragmentMaps_MembersInjector(Provider<PresenterFragmentMaps> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentMaps> create(Provider<PresenterFragmentMaps> presenterProvider) {
    return new FragmentMaps_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentMaps instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FragmentMaps instance, Provider<PresenterFragmentMaps> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
