/*
 * Declares a fragment-scoped component over ApplicationComponent and ModuleFragmentLogin. Its
 * single method injects a FragmentLogin from that graph.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ModuleFragmentLogin;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.view.fragment.login.FragmentLogin;

import dagger.Component;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = {ModuleFragmentLogin.class})
public interface FragmentLoginComponent {

    void injectFragment(FragmentLogin fragmentLogin);
}
