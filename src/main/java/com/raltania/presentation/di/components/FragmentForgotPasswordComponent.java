/*
 * Declares a fragment-scoped component over ApplicationComponent and ModuleFragmentForgotPassword.
 * Its single method injects a FragmentForgotPassword from that combined graph.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ModuleFragmentForgotPassword;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.view.fragment.login.FragmentForgotPassword;

import dagger.Component;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = {ModuleFragmentForgotPassword.class})
public interface FragmentForgotPasswordComponent {

    void injectFragment(FragmentForgotPassword fragmentForgotPassword);
}
