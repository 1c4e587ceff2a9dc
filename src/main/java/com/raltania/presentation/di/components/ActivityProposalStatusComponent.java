/*
 * Activity-scoped Dagger component for ActivityProposalStatus, combining
 * ActivityProposalStatusModule with the objects ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityProposalStatusModule;
import com.raltania.presentation.di.scopes.ActivityProposalStatusScope;
import com.raltania.presentation.view.activity.ActivityProposalStatus;

import dagger.Component;

@ActivityProposalStatusScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityProposalStatusModule.class)
public interface ActivityProposalStatusComponent {
    void injectActivity(ActivityProposalStatus activity);
}
