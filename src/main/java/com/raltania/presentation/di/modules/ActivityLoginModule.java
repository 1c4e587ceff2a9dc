/*
 * Dagger module that hands out the ActivityLogin it was built with and exposes
 * DefaultPresenterActivityLogin as PresenterActivityLogin; both bindings are marked with
 * ActivityLoginScope.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.di.scopes.ActivityLoginScope;
import com.raltania.presentation.presenter.DefaultPresenterActivityLogin;
import com.raltania.presentation.presenter.PresenterActivityLogin;
import com.raltania.presentation.view.activity.ActivityLogin;

import dagger.Provides;

@dagger.Module
public class ActivityLoginModule {

	private final ActivityLogin activityLogin;

	public ActivityLoginModule(ActivityLogin mActivityLogin) {
		this.activityLogin = mActivityLogin;
	}

	@Provides
	@ActivityLoginScope
	ActivityLogin provideActivityContext() {
		return activityLogin;
	}

	@Provides
	@ActivityLoginScope
	PresenterActivityLogin providePresenterActivityLogin(DefaultPresenterActivityLogin presenterActivityLogin) {
		// Returns its argument unchanged, so code asking for the PresenterActivityLogin interface
		// gets the DefaultPresenterActivityLogin that Dagger built.
		return presenterActivityLogin;
	}

}
