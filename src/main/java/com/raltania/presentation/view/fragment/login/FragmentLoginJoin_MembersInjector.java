/*
 * Sets FragmentLoginJoin's presenter field from a Provider, and create is a static factory for
 * this injector. injectMembers rejects a null instance before assigning, while the static
 * injectPresenter does the same assignment without that check.
 */
package com.raltania.presentation.view.fragment.login;

import com.raltania.presentation.presenter.PresenterFragmentLoginJoin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLoginJoin_MembersInjector implements MembersInjector<FragmentLoginJoin> {
  private final Provider<PresenterFragmentLoginJoin> presenterProvider;

  public FragmentLoginJoin_MembersInjector(Provider<PresenterFragmentLoginJoin> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentLoginJoin> create(
      Provider<PresenterFragmentLoginJoin> presenterProvider) {
    return new FragmentLoginJoin_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentLoginJoin instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FragmentLoginJoin instance, Provider<PresenterFragmentLoginJoin> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
