/*
 * Activity-scoped Dagger component that adds ActivitySearchModule's bindings on top of what
 * ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivitySearchModule;
import com.raltania.presentation.di.scopes.ActivitySearchScope;
import com.raltania.presentation.view.activity.ActivitySearch;

import dagger.Component;

@ActivitySearchScope
@Component(dependencies = ApplicationComponent.class, modules = ActivitySearchModule.class)
public interface ActivitySearchComponent {
    void injectActivity(ActivitySearch activity);
}
