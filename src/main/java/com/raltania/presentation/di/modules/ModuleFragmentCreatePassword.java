/*
 * Dagger module for the create-password fragment, in FragmentScope. It holds the
 * FragmentCreatePassword given at construction and exposes it both under its own type and as a
 * support Fragment. It also binds PresenterFragmentCreatePassword to
 * DefaultPresenterFragmentCreatePassword.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.Fragment;

import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.presenter.DefaultPresenterFragmentCreatePassword;
import com.raltania.presentation.presenter.PresenterFragmentCreatePassword;
import com.raltania.presentation.view.fragment.login.FragmentCreatePassword;

import dagger.Module;
import dagger.Provides;

@FragmentScope
@Module
public class ModuleFragmentCreatePassword {

    private final FragmentCreatePassword fragment;

    public ModuleFragmentCreatePassword(FragmentCreatePassword fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    FragmentCreatePassword provideFragmentContext() {
        return fragment;
    }

    /**
     * Same object as provideFragmentContext, offered as Fragment for dependents that only need the
     * base type.
     */
    @FragmentScope
    @Provides
    Fragment provideFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    PresenterFragmentCreatePassword providePresenter(DefaultPresenterFragmentCreatePassword presenter) {
        return presenter;
    }
}
