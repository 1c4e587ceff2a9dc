/*
 * Dagger module for the splash screen. It exposes the SplashActivity it was constructed with and
 * binds PresenterSplashActivity to the DefaultPresenterSplashActivity that Dagger passes in.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.di.scopes.SplashActivityScope;
import com.raltania.presentation.presenter.DefaultPresenterSplashActivity;
import com.raltania.presentation.presenter.PresenterSplashActivity;
import com.raltania.presentation.view.activity.SplashActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Unlike the fragment modules, this class has no scope annotation of its own; SplashActivityScope
 * is set on each provider method instead.
 */
@Module
public class SplashActivityModule {

    private final SplashActivity activity;

    public SplashActivityModule(SplashActivity activity) {
        this.activity = activity;
    }

    @SplashActivityScope
    @Provides
    SplashActivity provideActivityContext() {
        return this.activity;
    }

    @SplashActivityScope
    @Provides
    PresenterSplashActivity providePresenterSplashActivity(DefaultPresenterSplashActivity presenterSplashActivity) {
        return presenterSplashActivity;
    }
}
