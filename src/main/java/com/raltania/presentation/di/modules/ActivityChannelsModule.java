/*
 * Keeps one ActivityChannels instance and offers it, its support FragmentManager and a presenter
 * to the graph under ActivityChannelsScope. The FragmentManager method reads the activity back
 * from the graph, so the module needs the activity at construction.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.di.scopes.ActivityChannelsScope;
import com.raltania.presentation.presenter.DefaultPresenterActivityChannels;
import com.raltania.presentation.presenter.PresenterActivityChannels;
import com.raltania.presentation.view.activity.ActivityChannels;

import dagger.Provides;

/**
 * A module to wrap the Activity Channels state and expose it to the graph.
 */
@dagger.Module
public class ActivityChannelsModule {

    /**
     * Set once in the constructor and returned unchanged.
     */
    private final ActivityChannels activity;

    public ActivityChannelsModule(ActivityChannels activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    @ActivityChannelsScope
    ActivityChannels provideActivityContext() {
        return activity;
    }

    @Provides
    @ActivityChannelsScope
    FragmentManager provideFragmentManager(ActivityChannels activity){
        return activity.getSupportFragmentManager();
    }

    @Provides
    @ActivityChannelsScope
    PresenterActivityChannels providePresenterActivityChannels(
            DefaultPresenterActivityChannels activityPresenter){
        // Binds the interface to the default class, so the graph must be able to build
        // DefaultPresenterActivityChannels.
        return activityPresenter;
    }

}
