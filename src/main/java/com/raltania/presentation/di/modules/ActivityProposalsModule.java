/*
 * Dagger module built on one ActivityProposals that provides the activity, its support
 * FragmentManager, and DefaultPresenterActivityProposals typed as PresenterActivityProposals, all
 * marked with ActivityProposalsScope.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.di.scopes.ActivityProposalsScope;
import com.raltania.presentation.presenter.DefaultPresenterActivityProposals;
import com.raltania.presentation.presenter.PresenterActivityProposals;
import com.raltania.presentation.view.activity.ActivityProposals;

import dagger.Provides;

@dagger.Module
public class ActivityProposalsModule {

	private final ActivityProposals activity;

	public ActivityProposalsModule(ActivityProposals mActivity) {
		this.activity = mActivity;
	}

	@Provides
	@ActivityProposalsScope
	ActivityProposals provideActivityContext() {
		return activity;
	}

	@Provides
	@ActivityProposalsScope
	FragmentManager provideFragmentManager(ActivityProposals activityProposals) {
		// Reads the manager from the ActivityProposals the graph injects, rather than from the
		// stored field.
		return activityProposals.getSupportFragmentManager();
	}

	@Provides
	@ActivityProposalsScope
	PresenterActivityProposals providePresenterActivityEstates(DefaultPresenterActivityProposals presenterActivityProposals) {
		// The argument is returned unchanged, so the PresenterActivityProposals interface resolves
		// to the DefaultPresenterActivityProposals instance Dagger built.
		return presenterActivityProposals;
	}

}
