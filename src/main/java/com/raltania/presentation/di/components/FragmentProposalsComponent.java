/*
 * Declares a fragment-scoped component that injects a FragmentProposals.
 * DaggerFragmentProposalsComponent implements it and needs both ModuleFragmentProposals and
 * ApplicationComponent at build time.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ModuleFragmentProposals;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.view.fragment.FragmentProposals;

import dagger.Component;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = {ModuleFragmentProposals.class})
public interface FragmentProposalsComponent {

    void injectFragment(FragmentProposals fragmentProposals);
}
