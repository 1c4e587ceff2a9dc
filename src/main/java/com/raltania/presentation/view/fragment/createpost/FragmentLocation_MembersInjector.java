/*
 * Assigns FragmentLocation's package-private presenter field for Dagger, which is why this class
 * sits in the fragment's package. Both injectMembers and the static injectPresenter take one value
 * from the provider per call. Whether repeated injections share a presenter therefore depends on
 * the provider passed in.
 */
package com.raltania.presentation.view.fragment.createpost;

import com.raltania.presentation.presenter.PresenterFragmentLocation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FragmentLocation.presenter from the provider, calling get() once per injection.
 */
public final class FragmentLocation_MembersInjector implements MembersInjector<FragmentLocation> {
  private final Provider<PresenterFragmentLocation> presenterProvider;

  public FragmentLocation_MembersInjector(Provider<PresenterFragmentLocation> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentLocation> create(Provider<PresenterFragmentLocation> presenterProvider) {
    return new FragmentLocation_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentLocation instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FragmentLocation instance, Provider<PresenterFragmentLocation> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
