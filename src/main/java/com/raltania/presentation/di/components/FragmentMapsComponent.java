/*
 * Declares a fragment-scoped component over ApplicationComponent and ModuleFragmentMaps. Its
 * single method injects a FragmentMaps from that graph.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ModuleFragmentMaps;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.view.fragment.FragmentMaps;

import dagger.Component;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = {ModuleFragmentMaps.class})
public interface FragmentMapsComponent {

    void injectFragment(FragmentMaps fragmentMaps);
}
