/*
 * Keeps one ActivityHome instance and offers it, its support FragmentManager, a presenter and a
 * pager adapter to the graph under ActivityHomeScope. The FragmentManager and adapter methods take
 * the activity back from the graph, which resolves to the instance held here.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.raltania.presentation.di.scopes.ActivityHomeScope;
import com.raltania.presentation.presenter.DefaultPresenterActivityHome;
import com.raltania.presentation.presenter.PresenterActivityHome;
import com.raltania.presentation.view.activity.ActivityHome;
import com.raltania.presentation.view.adapter.AdapterViewPagerProposalsHorizontalHome;

import dagger.Provides;

/**
 * A module to wrap the Activity Home state and expose it to the graph.
 */
@dagger.Module
public class ActivityHomeModule {

    /**
     * Set once in the constructor.
     */
    private final ActivityHome activityHome;

    public ActivityHomeModule(ActivityHome activityHome) {
        this.activityHome = activityHome;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    @ActivityHomeScope
    ActivityHome provideActivityContext() {
        return activityHome;
    }

    @Provides
    @ActivityHomeScope
    FragmentManager provideFragmentManager(ActivityHome activity){
        return activity.getSupportFragmentManager();
    }

    @Provides
    @ActivityHomeScope
    PresenterActivityHome providePresenterActivityHome(
            DefaultPresenterActivityHome activityPresenter){
        // Binds the interface to DefaultPresenterActivityHome, which the graph must be able to
        // build.
        return activityPresenter;
    }

    @Provides
    @ActivityHomeScope
    AdapterViewPagerProposalsHorizontalHome providePagerAdapter(ActivityHome activityHome){
        // Creates a new adapter around the activity on each call of this method.
        return new AdapterViewPagerProposalsHorizontalHome(activityHome);
    }

}
