/*
 * Activity-scoped Dagger component that adds ActivityMessagesModule's bindings on top of what
 * ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityMessagesModule;
import com.raltania.presentation.di.scopes.ActivityMessagesScope;
import com.raltania.presentation.view.activity.ActivityMessages;

import dagger.Component;

@ActivityMessagesScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityMessagesModule.class)
public interface ActivityMessagesComponent {
    void injectActivity(ActivityMessages activity);
}
