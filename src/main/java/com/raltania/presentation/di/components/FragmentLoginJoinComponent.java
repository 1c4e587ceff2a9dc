/*
 * Declares a fragment-scoped component over ApplicationComponent and ModuleFragmentLoginJoin. Its
 * single method injects a FragmentLoginJoin from that graph.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ModuleFragmentLoginJoin;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.view.fragment.login.FragmentLoginJoin;

import dagger.Component;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = {ModuleFragmentLoginJoin.class})
public interface FragmentLoginJoinComponent {

    void injectFragment(FragmentLoginJoin fragmentLoginJoin);
}
