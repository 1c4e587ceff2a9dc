/*
 * Dagger module wrapping one ActivityPublicProfile; it provides that activity, the activity's
 * support FragmentManager, and DefaultPresenterActivityPublicProfile bound as
 * PresenterActivityPublicProfile, each marked with ActivityPublicProfileScope.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.di.scopes.ActivityPublicProfileScope;
import com.raltania.presentation.presenter.DefaultPresenterActivityPublicProfile;
import com.raltania.presentation.presenter.PresenterActivityPublicProfile;
import com.raltania.presentation.view.activity.ActivityPublicProfile;

import dagger.Provides;

@dagger.Module
public class ActivityPublicProfileModule {

	private final ActivityPublicProfile activity;

	public ActivityPublicProfileModule(ActivityPublicProfile mActivity) {
		this.activity = mActivity;
	}

	@Provides
	@ActivityPublicProfileScope
	ActivityPublicProfile provideActivityContext() {
		return activity;
	}

	@Provides
	@ActivityPublicProfileScope
	FragmentManager provideFragmentManager(ActivityPublicProfile activityPublicProfile) {
		// Works on the ActivityPublicProfile the graph injects rather than the stored field, so
		// the manager follows whatever activity binding the graph resolves.
		return activityPublicProfile.getSupportFragmentManager();
	}

	@Provides
	@ActivityPublicProfileScope
	PresenterActivityPublicProfile providePresenterActivityPublicProfile(DefaultPresenterActivityPublicProfile presenterActivityPublicProfile) {
		// Hands back its argument unchanged, binding the interface to the
		// DefaultPresenterActivityPublicProfile Dagger built.
		return presenterActivityPublicProfile;
	}

}
