/*
 * Assigns FragmentCreatePassword's package-visible presenter field from a Provider. It does this
 * per instance through injectMembers, or through the static injectPresenter. Each call takes a new
 * value from presenterProvider.get(), so whether fragments share a presenter depends on what the
 * provider returns.
 */
package com.raltania.presentation.view.fragment.login;

import com.raltania.presentation.presenter.PresenterFragmentCreatePassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreatePassword_MembersInjector
    implements MembersInjector<FragmentCreatePassword> {
  private final Provider<PresenterFragmentCreatePassword> presenterProvider;

  public FragmentCreatePassword_MembersInjector(
      Provider<PresenterFragmentCreatePassword> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentCreatePassword> create(
      Provider<PresenterFragmentCreatePassword> presenterProvider) {
    return new FragmentCreatePassword_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentCreatePassword instance) {
    // A null instance is rejected before the provider is asked, so get() is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but has no null check, so a null instance fails on
   * the field write itself.
   */
  public static void injectPresenter(
      FragmentCreatePassword instance,
      Provider<PresenterFragmentCreatePassword> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
