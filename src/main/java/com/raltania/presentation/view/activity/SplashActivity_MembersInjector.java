/*
 * Dagger members injector for SplashActivity. create wraps the presenter provider, and
 * injectMembers rejects a null activity with NullPointerException before it writes the
 * package-visible field.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterSplashActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SplashActivity.presenter from the provider on each injection.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PresenterSplashActivity> presenterProvider;

  public SplashActivity_MembersInjector(Provider<PresenterSplashActivity> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PresenterSplashActivity> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets only presenter and skips the null check, so a null instance fails on the
   * field write instead.
   */
  public static void injectPresenter(
      SplashActivity instance, Provider<PresenterSplashActivity> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
