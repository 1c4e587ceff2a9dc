/*
 * Configures a fragment-scoped graph for FragmentLoginJoin. It exposes the fragment passed to its
 * constructor as both FragmentLoginJoin and a support-library Fragment. It binds five
 * login-operation interfaces and PresenterFragmentLoginJoin, each to its Default implementation.
 * The module creates none of these implementations. The graph builds them, and each method returns
 * its argument under the interface type, so swapping an implementation means changing only that
 * method's parameter type.
 */
package com.raltania.presentation.di.modules;

import android.support.v4.app.Fragment;

import com.raltania.domain.businesslogic.DefaultLoginOperationsFacebook;
import com.raltania.domain.businesslogic.DefaultLoginOperationsGoogle;
import com.raltania.domain.businesslogic.DefaultLoginOperationsInstagram;
import com.raltania.domain.businesslogic.DefaultLoginOperationsLinkedIn;
import com.raltania.domain.businesslogic.DefaultLoginOperationsTwitter;
import com.raltania.domain.businesslogic.LoginOperationsFacebook;
import com.raltania.domain.businesslogic.LoginOperationsGoogle;
import com.raltania.domain.businesslogic.LoginOperationsInstagram;
import com.raltania.domain.businesslogic.LoginOperationsLinkedIn;
import com.raltania.domain.businesslogic.LoginOperationsTwitter;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.presenter.DefaultPresenterFragmentLoginJoin;
import com.raltania.presentation.presenter.PresenterFragmentLoginJoin;
import com.raltania.presentation.view.fragment.login.FragmentLoginJoin;

import dagger.Provides;

@FragmentScope
@dagger.Module
public class ModuleFragmentLoginJoin {

    /**
     * Held for the module's lifetime and returned by both fragment bindings, so every injection in
     * this graph receives this same fragment object.
     */
    private final FragmentLoginJoin fragmentLoginJoin;

    public ModuleFragmentLoginJoin(FragmentLoginJoin fragmentLoginJoin) {
        this.fragmentLoginJoin = fragmentLoginJoin;
    }

    @FragmentScope
    @Provides
    FragmentLoginJoin provideFragmentContext() {
        return fragmentLoginJoin;
    }

    @FragmentScope
    @Provides
    Fragment provideFragment() {
        return fragmentLoginJoin;
    }

    /**
     * The login-operation bindings from here on share one pattern: accept the Default
     * implementation and return it as the interface, under the same fragment scope as the other
     * bindings.
     */
    @FragmentScope
    @Provides
    LoginOperationsGoogle provideLoginOperationsGoogle(
            DefaultLoginOperationsGoogle defaultLoginOperationsGoogle) {
        return defaultLoginOperationsGoogle;
    }

    @FragmentScope
    @Provides
    LoginOperationsFacebook provideLoginOperationsFacebook(
            DefaultLoginOperationsFacebook defaultLoginOperationsFacebook) {
        return defaultLoginOperationsFacebook;
    }

    @FragmentScope
    @Provides
    LoginOperationsLinkedIn provideLoginOperationsLinkedIn(
            DefaultLoginOperationsLinkedIn defaultLoginOperationsLinkedIn) {
        return defaultLoginOperationsLinkedIn;
    }

    @FragmentScope
    @Provides
    LoginOperationsTwitter provideLoginOperationsTwitter(
            DefaultLoginOperationsTwitter defaultLoginOperationsTwitter) {
        return defaultLoginOperationsTwitter;
    }

    @FragmentScope
    @Provides
    LoginOperationsInstagram provideLoginOperationsInstagram(
            DefaultLoginOperationsInstagram defaultLoginOperationsInstagram) {
        return defaultLoginOperationsInstagram;
    }

    @FragmentScope
    @Provides
    PresenterFragmentLoginJoin providePresenterFragmentLoginJoin(
            DefaultPresenterFragmentLoginJoin defaultPresenterFragmentLoginJoin) {
        return defaultPresenterFragmentLoginJoin;
    }
}
