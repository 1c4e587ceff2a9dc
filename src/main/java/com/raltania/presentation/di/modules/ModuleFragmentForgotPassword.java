/*
 * Dagger module for the forgot-password fragment, within FragmentScope. It keeps the
 * FragmentForgotPassword passed in and returns it as both FragmentForgotPassword and support
 * Fragment. It also maps PresenterFragmentForgotPassword to
 * DefaultPresenterFragmentForgotPassword.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.Fragment;

import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.presenter.DefaultPresenterFragmentForgotPassword;
import com.raltania.presentation.presenter.PresenterFragmentForgotPassword;
import com.raltania.presentation.view.fragment.login.FragmentForgotPassword;

import dagger.Module;
import dagger.Provides;

@FragmentScope
@Module
public class ModuleFragmentForgotPassword {

    /**
     * Final and set only by the constructor, so both fragment providers always return this same
     * instance.
     */
    private final FragmentForgotPassword fragmentForgotPassword;

    public ModuleFragmentForgotPassword(FragmentForgotPassword fragmentForgotPassword) {
        this.fragmentForgotPassword = fragmentForgotPassword;
    }

    @FragmentScope
    @Provides
    FragmentForgotPassword provideFragmentContext() {
        return fragmentForgotPassword;
    }

    @FragmentScope
    @Provides
    Fragment provideFragment() {
        return fragmentForgotPassword;
    }

    /**
     * The concrete presenter arrives as a parameter from the graph and is returned unchanged as
     * the interface.
     */
    @FragmentScope
    @Provides
    PresenterFragmentForgotPassword providePresenterFragmentForgotPassword(DefaultPresenterFragmentForgotPassword presenterFragmentForgotPassword) {
        return presenterFragmentForgotPassword;
    }

}
