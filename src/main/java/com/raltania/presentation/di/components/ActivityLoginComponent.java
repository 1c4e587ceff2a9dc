/*
 * Activity-scoped Dagger component that adds ActivityLoginModule's bindings on top of what
 * ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityLoginModule;
import com.raltania.presentation.di.scopes.ActivityLoginScope;
import com.raltania.presentation.view.activity.ActivityLogin;

import dagger.Component;

@ActivityLoginScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityLoginModule.class)
public interface ActivityLoginComponent {
    void injectActivity(ActivityLogin activity);
}
