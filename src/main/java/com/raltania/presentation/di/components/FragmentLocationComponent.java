/*
 * Declares a fragment-scoped component over ApplicationComponent and ModuleFragmentLocation. Its
 * single method injects a FragmentLocation from that graph.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ModuleFragmentLocation;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.view.fragment.createpost.FragmentLocation;

import dagger.Component;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = {ModuleFragmentLocation.class})
public interface FragmentLocationComponent {

    void injectFragment(FragmentLocation fragmentLocation);
}
