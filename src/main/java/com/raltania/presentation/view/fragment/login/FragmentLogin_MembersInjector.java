/*
 * Sets FragmentLogin's presenter field from a Provider, and create is a static factory for this
 * injector. injectMembers throws NullPointerException for a null instance, and the static
 * injectPresenter assigns without that check.
 */
package com.raltania.presentation.view.fragment.login;

import com.raltania.presentation.presenter.PresenterFragmentLogin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLogin_MembersInjector implements MembersInjector<FragmentLogin> {
  private final Provider<PresenterFragmentLogin> presenterProvider;

  public FragmentLogin_MembersInjector(Provider<PresenterFragmentLogin> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentLogin> create(
      Provider<PresenterFragmentLogin> presenterProvider) {
    return new FragmentLogin_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentLogin instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup on each injection, so any sharing of presenters comes from the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FragmentLogin instance, Provider<PresenterFragmentLogin> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
