/*
 * Activity-scoped Dagger component that adds ActivityHomeModule's bindings on top of what
 * ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityHomeModule;
import com.raltania.presentation.di.scopes.ActivityHomeScope;
import com.raltania.presentation.view.activity.ActivityHome;

import dagger.Component;

@ActivityHomeScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityHomeModule.class)
public interface ActivityHomeComponent {
    void injectActivityHome(ActivityHome activity);
}
