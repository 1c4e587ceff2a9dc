/*
 * Dagger module that provides the ActivityProposalStatus it was constructed with and binds
 * DefaultPresenterActivityProposalStatus to PresenterActivityProposalStatus, both under
 * ActivityProposalStatusScope.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.di.scopes.ActivityProposalStatusScope;
import com.raltania.presentation.presenter.DefaultPresenterActivityProposalStatus;
import com.raltania.presentation.presenter.PresenterActivityProposalStatus;
import com.raltania.presentation.view.activity.ActivityProposalStatus;

import dagger.Provides;

@dagger.Module
public class ActivityProposalStatusModule {

	private final ActivityProposalStatus activity;

	public ActivityProposalStatusModule(ActivityProposalStatus mActivity) {
		this.activity = mActivity;
	}

	@Provides
	@ActivityProposalStatusScope
	ActivityProposalStatus provideActivityContext() {
		return activity;
	}

	@Provides
	@ActivityProposalStatusScope
	PresenterActivityProposalStatus providePresenterActivityProposalStatus(DefaultPresenterActivityProposalStatus presenterActivityProposalStatus) {
		// Returns its argument unchanged, so requests for the interface receive the
		// DefaultPresenterActivityProposalStatus instance Dagger built.
		return presenterActivityProposalStatus;
	}

}
