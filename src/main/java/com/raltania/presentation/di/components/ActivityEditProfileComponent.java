/*
 * Activity-scoped Dagger component that adds ActivityEditProfileModule's bindings on top of what
 * ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityEditProfileModule;
import com.raltania.presentation.di.scopes.ActivityEditProfileScope;
import com.raltania.presentation.view.activity.ActivityEditProfile;

import dagger.Component;

@ActivityEditProfileScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityEditProfileModule.class)
public interface ActivityEditProfileComponent {
    void injectActivity(ActivityEditProfile activity);
}
