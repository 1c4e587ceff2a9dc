/*
 * Dagger module that puts one FragmentMaps into a fragment-scoped graph. It exposes that object
 * under its own type and also as a plain support Fragment, and binds the PresenterFragmentMaps
 * interface to the DefaultPresenterFragmentMaps that Dagger passes in.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.Fragment;

import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.presenter.DefaultPresenterFragmentMaps;
import com.raltania.presentation.presenter.PresenterFragmentMaps;
import com.raltania.presentation.view.fragment.FragmentMaps;

import dagger.Module;
import dagger.Provides;

@FragmentScope
@Module
public class ModuleFragmentMaps {

    private final FragmentMaps fragment;

    public ModuleFragmentMaps(FragmentMaps fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    FragmentMaps provideFragmentContext() {
        return this.fragment;
    }

    /**
     * Returns the same object as provideFragmentContext, so code that asks for a generic Fragment
     * gets the map fragment.
     */
    @FragmentScope
    @Provides
    Fragment provideFragment() {
        return this.fragment;
    }

    /**
     * Binds the interface to its default implementation by returning the argument unchanged.
     */
    @FragmentScope
    @Provides
    PresenterFragmentMaps providePresenterFragmentMaps(DefaultPresenterFragmentMaps presenterFragmentMaps) {
        return presenterFragmentMaps;
    }
}
