/*
 * Dagger module holding one ActivityProfile, from which it provides the activity itself, that
 * activity's support FragmentManager, and DefaultPresenterActivityProfile bound as
 * PresenterActivityProfile, each marked with ActivityProfileScope.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.di.scopes.ActivityProfileScope;
import com.raltania.presentation.presenter.DefaultPresenterActivityProfile;
import com.raltania.presentation.presenter.PresenterActivityProfile;
import com.raltania.presentation.view.activity.ActivityProfile;

import dagger.Provides;

@dagger.Module
public class ActivityProfileModule {

	private final ActivityProfile activity;

	public ActivityProfileModule(ActivityProfile mActivity) {
		this.activity = mActivity;
	}

	@Provides
	@ActivityProfileScope
	ActivityProfile provideActivityContext() {
		return activity;
	}

	@Provides
	@ActivityProfileScope
	FragmentManager provideFragmentManager(ActivityProfile activityProfile) {
		// Uses the ActivityProfile passed in by the graph, not the stored field, so the manager
		// belongs to whichever ActivityProfile binding the graph resolves.
		return activityProfile.getSupportFragmentManager();
	}

	@Provides
	@ActivityProfileScope
	PresenterActivityProfile providePresenterActivityProfile(DefaultPresenterActivityProfile presenterActivityProfile) {
		return presenterActivityProfile;
	}

}
