/*
 * Keeps one ActivityEditProfile instance and offers it, its support FragmentManager and a
 * presenter to the graph under ActivityEditProfileScope. The FragmentManager method takes the
 * activity from the graph's own activity binding.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.di.scopes.ActivityEditProfileScope;
import com.raltania.presentation.presenter.DefaultPresenterActivityEditProfile;
import com.raltania.presentation.presenter.PresenterActivityEditProfile;
import com.raltania.presentation.view.activity.ActivityEditProfile;

import dagger.Provides;

/**
 * A module to wrap the Activity Edit Profile state and expose it to the graph.
 */
@dagger.Module
public class ActivityEditProfileModule {

    /**
     * Set once in the constructor.
     */
    private final ActivityEditProfile activity;

    public ActivityEditProfileModule(ActivityEditProfile activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    @ActivityEditProfileScope
    ActivityEditProfile provideActivityContext() {
        return activity;
    }

    @Provides
    @ActivityEditProfileScope
    FragmentManager provideFragmentManager(ActivityEditProfile activity){
        return activity.getSupportFragmentManager();
    }

    /**
     * The graph must be able to build DefaultPresenterActivityEditProfile; this method returns it
     * typed as PresenterActivityEditProfile, and its factory calls it by this name.
     */
    @Provides
    @ActivityEditProfileScope
    PresenterActivityEditProfile providePresenterActivityProfile(
            DefaultPresenterActivityEditProfile activityPresenter){
        return activityPresenter;
    }

}
