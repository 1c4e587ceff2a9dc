/*
 * Declares a fragment-scoped component over ApplicationComponent and ModuleFragmentCreatePassword.
 * Its single method injects a FragmentCreatePassword from that combined graph.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ModuleFragmentCreatePassword;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.view.fragment.login.FragmentCreatePassword;

import dagger.Component;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = {ModuleFragmentCreatePassword.class})
public interface FragmentCreatePasswordComponent {

    void injectFragment(FragmentCreatePassword fragmentCreatePassword);
}
