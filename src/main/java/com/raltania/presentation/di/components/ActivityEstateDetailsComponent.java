/*
 * Activity-scoped Dagger component for ActivityEstateDetails, combining
 * ActivityEstateDetailsModule with the objects ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityEstateDetailsModule;
import com.raltania.presentation.di.scopes.ActivityEstateDetailsScope;
import com.raltania.presentation.view.activity.ActivityEstateDetails;

import dagger.Component;

@ActivityEstateDetailsScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityEstateDetailsModule.class)
public interface ActivityEstateDetailsComponent {
    void injectActivity(ActivityEstateDetails activity);
}
