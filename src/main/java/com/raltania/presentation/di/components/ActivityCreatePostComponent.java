/*
 * Activity-scoped Dagger component for ActivityCreateUpdatePost, built from
 * ActivityCreateUpdatePostModule and the objects ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityCreateUpdatePostModule;
import com.raltania.presentation.di.scopes.ActivityCreatePostScope;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;

import dagger.Component;

@ActivityCreatePostScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityCreateUpdatePostModule.class)
public interface ActivityCreatePostComponent {
    void injectActivity(ActivityCreateUpdatePost activity);
}
