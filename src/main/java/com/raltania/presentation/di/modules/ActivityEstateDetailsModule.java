/*
 * Keeps one ActivityEstateDetails instance and offers it, its support FragmentManager and a
 * presenter to the graph under ActivityEstateDetailsScope. The FragmentManager method reads the
 * activity back from the graph, which resolves to the instance held here.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.di.scopes.ActivityEstateDetailsScope;
import com.raltania.presentation.presenter.DefaultPresenterActivityEstateDetails;
import com.raltania.presentation.presenter.PresenterActivityEstateDetails;
import com.raltania.presentation.view.activity.ActivityEstateDetails;

import dagger.Provides;

/**
 * A module to wrap the Activity Estate Details state and expose it to the graph.
 */
@dagger.Module
public class ActivityEstateDetailsModule {

    /**
     * Set once in the constructor and never reassigned.
     */
    private final ActivityEstateDetails activity;

    public ActivityEstateDetailsModule(ActivityEstateDetails activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    @ActivityEstateDetailsScope
    ActivityEstateDetails provideActivityContext() {
        return activity;
    }

    @Provides
    @ActivityEstateDetailsScope
    FragmentManager provideFragmentManager(ActivityEstateDetails activity){
        return activity.getSupportFragmentManager();
    }

    @Provides
    @ActivityEstateDetailsScope
    PresenterActivityEstateDetails providePresenterActivityEstateDetails(
            DefaultPresenterActivityEstateDetails presenter){
        // Binds the interface to DefaultPresenterActivityEstateDetails, which the graph must be
        // able to build.
        return presenter;
    }

}
