package com.raltania.presentation.presenter;

/**
 * Splash contract. In DefaultPresenterSplashActivity, next picks onboarding, messages or home.
 */
public interface PresenterSplashActivity extends PresenterActivity {
    /**
     * Navigates from the splash screen to the next screen.
     */
    void next();
}
