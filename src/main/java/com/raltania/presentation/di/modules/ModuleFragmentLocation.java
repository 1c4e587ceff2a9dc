/*
 * Exposes the FragmentLocation passed to its constructor to a fragment-scoped graph under two
 * types. It also binds the PresenterFragmentLocation interface to its default implementation,
 * which the graph constructs.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.Fragment;

import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.presenter.DefaultPresenterFragmentLocation;
import com.raltania.presentation.presenter.PresenterFragmentLocation;
import com.raltania.presentation.view.fragment.createpost.FragmentLocation;

import dagger.Provides;

@FragmentScope
@dagger.Module
public class ModuleFragmentLocation {
    private final FragmentLocation fragment;

    public ModuleFragmentLocation(FragmentLocation fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    FragmentLocation provideFragmentContext() {
        return fragment;
    }

    @FragmentScope
    @Provides
    Fragment provideFragment() {
        // Returns the same object as provideFragmentContext, so code that injects a plain Fragment
        // receives this location fragment.
        return fragment;
    }

    @FragmentScope
    @Provides
    PresenterFragmentLocation providePresenter(
            DefaultPresenterFragmentLocation defaultPresenterFragmentLocation) {
        return defaultPresenterFragmentLocation;
    }
}
