/*
 * Keeps one ActivityCreateUpdatePost instance and offers it, its support FragmentManager and a
 * presenter to the graph under ActivityCreatePostScope. One
 * DefaultPresenterActivityCreateUpdatePost binding backs two interfaces,
 * PresenterActivityCreateUpdatePost and PresenterFragmentsCreatePost, so that class must implement
 * both.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.di.scopes.ActivityCreatePostScope;
import com.raltania.presentation.presenter.DefaultPresenterActivityCreateUpdatePost;
import com.raltania.presentation.presenter.PresenterActivityCreateUpdatePost;
import com.raltania.presentation.presenter.PresenterFragmentsCreatePost;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;

import dagger.Provides;

/**
 * A module to wrap the Activity Create Update Post state and expose it to the graph.
 */
@dagger.Module
public class ActivityCreateUpdatePostModule {

    /**
     * Set once in the constructor.
     */
    private final ActivityCreateUpdatePost activity;

    public ActivityCreateUpdatePostModule(ActivityCreateUpdatePost activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    @ActivityCreatePostScope
    ActivityCreateUpdatePost provideActivityContext() {
        return activity;
    }

    @Provides
    @ActivityCreatePostScope
    FragmentManager provideFragmentManager(ActivityCreateUpdatePost activity){
        // The activity argument is resolved through this module's own activity binding.
        return activity.getSupportFragmentManager();
    }

    @Provides
    @ActivityCreatePostScope
    PresenterActivityCreateUpdatePost providePresenterActivityCreateUpdatePost(
            DefaultPresenterActivityCreateUpdatePost activityPresenter){
        return activityPresenter;
    }

    @Provides
    @ActivityCreatePostScope
    PresenterFragmentsCreatePost providePresenterFragmentsCreatePost(
            DefaultPresenterActivityCreateUpdatePost activityPresenter){
        // Both interface bindings draw on the same DefaultPresenterActivityCreateUpdatePost
        // binding; whether the two requests share one object depends on how that class is scoped.
        return activityPresenter;
    }

}
