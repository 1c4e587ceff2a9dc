/*
 * Activity-scoped Dagger component for ActivityPublicProfile, combining
 * ActivityPublicProfileModule with the objects ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityPublicProfileModule;
import com.raltania.presentation.di.scopes.ActivityPublicProfileScope;
import com.raltania.presentation.view.activity.ActivityPublicProfile;

import dagger.Component;

@ActivityPublicProfileScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityPublicProfileModule.class)
public interface ActivityPublicProfileComponent {
    void injectActivity(ActivityPublicProfile activity);
}
