/*
 * Dagger members injector that assigns ActivityProposalStatus's presenter field from outside that
 * class, so the field must stay visible in this package; the presenter's lifetime follows how the
 * provider is bound.
 */
package com.raltania.presentation.view.activity;

import com.raltania.presentation.presenter.PresenterActivityProposalStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ActivityProposalStatus.presenter from the provider each time injection runs.
 */
public final class ActivityProposalStatus_MembersInjector implements MembersInjector<ActivityProposalStatus> {
  private final Provider<PresenterActivityProposalStatus> presenterProvider;

  public ActivityProposalStatus_MembersInjector(
      Provider<PresenterActivityProposalStatus> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityProposalStatus> create(
      Provider<PresenterActivityProposalStatus> presenterProvider) {
    return new ActivityProposalStatus_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityProposalStatus instance) {
    // Fails with a clear message instead of an unexplained NullPointerException at the field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static one-field variant with no null check, so a null instance fails on the assignment
   * itself.
   */
  public static void injectPresenter(
      ActivityProposalStatus instance, Provider<PresenterActivityProposalStatus> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
