/*
 * Dagger module built around one ActivityMessages: it provides that activity, its support
 * FragmentManager, and DefaultPresenterActivityMessages under the PresenterActivityMessages
 * interface, all marked with ActivityMessagesScope.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.di.scopes.ActivityMessagesScope;
import com.raltania.presentation.presenter.DefaultPresenterActivityMessages;
import com.raltania.presentation.presenter.PresenterActivityMessages;
import com.raltania.presentation.view.activity.ActivityMessages;

import dagger.Provides;

@dagger.Module
public class ActivityMessagesModule {

	private final ActivityMessages activity;

	public ActivityMessagesModule(ActivityMessages mActivity) {
		this.activity = mActivity;
	}

	@Provides
	@ActivityMessagesScope
	ActivityMessages provideActivityContext() {
		return activity;
	}

	@Provides
	@ActivityMessagesScope
	FragmentManager provideFragmentManager(ActivityMessages activityMessages) {
		// Takes the activity as a graph dependency rather than reading the field, so the
		// FragmentManager comes from whatever ActivityMessages the graph resolves.
		return activityMessages.getSupportFragmentManager();
	}

	@Provides
	@ActivityMessagesScope
	PresenterActivityMessages providePresenterActivityMessages(DefaultPresenterActivityMessages presenterActivityMessages) {
		return presenterActivityMessages;
	}

}
