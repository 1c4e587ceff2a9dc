/*
 * Assigns FragmentForgotPassword's package-visible presenter field from a Provider. It does this
 * per instance through injectMembers, or through the static injectPresenter. Each call takes a new
 * value from presenterProvider.get(), so whether instances share a presenter depends on what the
 * provider returns.
 */
package com.raltania.presentation.view.fragment.login;

import com.raltania.presentation.presenter.PresenterFragmentForgotPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentForgotPassword_MembersInjector
    implements MembersInjector<FragmentForgotPassword> {
  private final Provider<PresenterFragmentForgotPassword> presenterProvider;

  public FragmentForgotPassword_MembersInjector(
      Provider<PresenterFragmentForgotPassword> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentForgotPassword> create(
      Provider<PresenterFragmentForgotPassword> presenterProvider) {
    return new FragmentForgotPassword_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentForgotPassword instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but has no null check, so a null instance fails on
   * the field write.
   */
  public static void injectPresenter(
      FragmentForgotPassword instance,
      Provider<PresenterFragmentForgotPassword> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
