/*
 * Activity-scoped Dagger component that adds ActivityProfileModule's bindings on top of what
 * ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityProfileModule;
import com.raltania.presentation.di.scopes.ActivityProfileScope;
import com.raltania.presentation.view.activity.ActivityProfile;

import dagger.Component;

@ActivityProfileScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityProfileModule.class)
public interface ActivityProfileComponent {
    void injectActivity(ActivityProfile activity);
}
