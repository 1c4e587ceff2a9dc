/*
 * Dagger module for the search screen. It holds the ActivitySearch passed to its constructor and
 * exposes it, binds PresenterActivitySearch to DefaultPresenterActivitySearch, and derives a
 * FragmentManager from the activity, all under ActivitySearchScope.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.di.scopes.ActivitySearchScope;
import com.raltania.presentation.presenter.DefaultPresenterActivitySearch;
import com.raltania.presentation.presenter.PresenterActivitySearch;
import com.raltania.presentation.view.activity.ActivitySearch;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitySearchModule {

    private final ActivitySearch activity;

    public ActivitySearchModule(ActivitySearch activity) {
        this.activity = activity;
    }

    @ActivitySearchScope
    @Provides
    ActivitySearch provideActivityContext() {
        return activity;
    }

    @ActivitySearchScope
    @Provides
    PresenterActivitySearch providePresenterActivityHome(DefaultPresenterActivitySearch presenterActivityHome) {
        return presenterActivityHome;
    }

    /**
     * Takes the activity as a graph parameter rather than reading the field, and that parameter is
     * filled by provideActivityContext from the same field.
     */
    @ActivitySearchScope
    @Provides
    FragmentManager provideFragmentManager(ActivitySearch activitySearch) {
        return activitySearch.getSupportFragmentManager();
    }
}
