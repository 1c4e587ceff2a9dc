/*
 * Activity-scoped Dagger component that adds ActivityChannelsModule's bindings on top of what
 * ApplicationComponent exposes.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityChannelsModule;
import com.raltania.presentation.di.scopes.ActivityChannelsScope;
import com.raltania.presentation.view.activity.ActivityChannels;

import dagger.Component;

@ActivityChannelsScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityChannelsModule.class)
public interface ActivityChannelsComponent {
    void injectActivity(ActivityChannels activity);
}
