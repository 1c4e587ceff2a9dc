/*
 * Exposes the FragmentLogin given at construction to a fragment-scoped graph, both as
 * FragmentLogin and as a support-library Fragment. It also binds PresenterFragmentLogin to
 * DefaultPresenterFragmentLogin, which the graph builds.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.Fragment;

import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.presenter.DefaultPresenterFragmentLogin;
import com.raltania.presentation.presenter.PresenterFragmentLogin;
import com.raltania.presentation.view.fragment.login.FragmentLogin;

import dagger.Provides;

@FragmentScope
@dagger.Module
public class ModuleFragmentLogin {

    private final FragmentLogin fragmentLogin;

    public ModuleFragmentLogin(FragmentLogin fragmentLogin) {
        this.fragmentLogin = fragmentLogin;
    }

    @FragmentScope
    @Provides
    FragmentLogin provideFragmentContext() {
        return fragmentLogin;
    }

    @FragmentScope
    @Provides
    Fragment provideFragment() {
        return fragmentLogin;
    }

    @FragmentScope
    @Provides
    PresenterFragmentLogin providePresenterFragmentLogin(
            DefaultPresenterFragmentLogin defaultPresenterFragmentLogin) {
        return defaultPresenterFragmentLogin;
    }
}
