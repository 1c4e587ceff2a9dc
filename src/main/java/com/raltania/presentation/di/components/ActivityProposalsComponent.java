/*
 * Activity-scoped Dagger component that adds ActivityProposalsModule's bindings on top of what
 * ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityProposalsModule;
import com.raltania.presentation.di.scopes.ActivityProposalsScope;
import com.raltania.presentation.view.activity.ActivityProposals;

import dagger.Component;

@ActivityProposalsScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityProposalsModule.class)
public interface ActivityProposalsComponent {
    void injectActivity(ActivityProposals activity);
}
