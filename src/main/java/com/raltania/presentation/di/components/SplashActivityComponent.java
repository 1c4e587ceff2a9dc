/*
 * Declares the splash-scoped component that injects a SplashActivity.
 * DaggerSplashActivityComponent implements it and needs both SplashActivityModule and
 * ApplicationComponent.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.SplashActivityModule;
import com.raltania.presentation.di.scopes.SplashActivityScope;
import com.raltania.presentation.view.activity.SplashActivity;

import dagger.Component;

@SplashActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {SplashActivityModule.class})
public interface SplashActivityComponent {

    void injectActivity(SplashActivity splashActivity);
}
