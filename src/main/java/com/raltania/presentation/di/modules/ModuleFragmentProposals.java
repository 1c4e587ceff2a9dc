/*
 * Dagger module that puts one FragmentProposals into a fragment-scoped graph. It exposes that
 * object under its own type and also as a plain support Fragment, and binds the
 * PresenterFragmentProposals interface to the DefaultPresenterFragmentProposals that Dagger passes
 * in.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.Fragment;

import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.presenter.DefaultPresenterFragmentProposals;
import com.raltania.presentation.presenter.PresenterFragmentProposals;
import com.raltania.presentation.view.fragment.FragmentProposals;

import dagger.Module;
import dagger.Provides;

@FragmentScope
@Module
public class ModuleFragmentProposals {

    private final FragmentProposals fragment;

    public ModuleFragmentProposals(FragmentProposals fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    FragmentProposals provideFragmentContext() {
        return this.fragment;
    }

    /**
     * Returns the same object as provideFragmentContext, so a request for a generic Fragment in
     * this graph gets the proposals fragment.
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
    PresenterFragmentProposals providePresenterFragmentProposals(DefaultPresenterFragmentProposals presenterFragmentProposals) {
        return presenterFragmentProposals;
    }
}
