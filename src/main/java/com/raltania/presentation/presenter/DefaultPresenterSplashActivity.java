/*
 * Runs the splash screen. After bind stores the activity, create starts the fade-in animation and
 * asks VerifyAuthenticationUseCase whether the user is signed in; start sends that same request. A
 * true answer starts a profile request through GetUserProfileUseCase, whose observer only passes
 * completion on to DefaultObserver. destroy disposes both use cases. next picks the following
 * screen from a stored tutorial flag and from whether the launching intent carries a channel
 * extra.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;

import com.raltania.domain.model.user.User;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.GetUserProfileUseCase;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.SplashActivity;
import com.pixplicity.easyprefs.library.Prefs;

import javax.inject.Inject;

public class DefaultPresenterSplashActivity implements PresenterSplashActivity {
    private GetUserProfileUseCase getUserProfileUseCase;
    private VerifyAuthenticationUseCase verifyAuthenticationUseCase;

    /**
     * Set only by bind; create, next and hasNotification dereference it, so bind must run first or
     * those calls throw NullPointerException.
     */
    private SplashActivity activity;

    @Inject
    DefaultPresenterSplashActivity(
            VerifyAuthenticationUseCase verifyAuthenticationUseCase,
            GetUserProfileUseCase getUserProfileUseCase) {
        this.getUserProfileUseCase = getUserProfileUseCase;
        this.verifyAuthenticationUseCase = verifyAuthenticationUseCase;
    }

    @Override
    public void bind(final Activity boundActivity) {
        // The cast throws ClassCastException if any Activity other than a SplashActivity is bound.
        this.activity = (SplashActivity) boundActivity;
    }

    @Override
    public void create() {
        this.activity.initFadeInAnimation();
        this.activity.startAnimation();
        // create and start each send a verification request, so a lifecycle that calls both runs
        // the check twice.
        this.verifyAuthentication();
    }

    @Override
    public void resume() { }

    @Override
    public void start() {
        this.verifyAuthenticationUseCase.execute(new VerifyAuthenticationObserver(), null);
    }

    @Override
    public void pause() { }

    @Override
    public void destroy() {
        // This is the only place either use case is released.
        this.getUserProfileUseCase.dispose();
        this.verifyAuthenticationUseCase.dispose();
    }

    /**
     * Checks whether the user is currently authenticated.
     */
    private void verifyAuthentication() {
        this.verifyAuthenticationUseCase.execute(new VerifyAuthenticationObserver(), null);
    }

    @Override
    public void display() {
    }

    @Override
    public void next() {
        // The flag defaults to false, so a first run or cleared preferences goes to onboarding.
        // Example: with the flag true and the intent holding channelSidNotificationKey, messages
        // opens with that channel id; with the flag true and no such extra, home opens.
        if(Prefs.getBoolean("BOARD_TUTORIAL_SHOWN_KEY", false)) {
            if (hasNotification())
                Navigator.navigateToActivityMessages(this.activity, null,
                                                     this.activity.getIntent().getStringExtra("channelSidNotificationKey"));
            else
                Navigator.navigateToActivityHome(this.activity, null);
        } else {
            Navigator.navigateToActivityOnBoard(this.activity);
        }
    }

    private boolean hasNotification() {
        // Checking for a null intent first keeps hasExtra from being called on null.
        return activity.getIntent() != null && activity.getIntent().hasExtra("channelSidNotificationKey");
    }

    private void getUserProfile() {
    }

    /**
     * Loads the user profile once the user is known to be authenticated.
     */
    private final class VerifyAuthenticationObserver extends DefaultObserver<Boolean> {
        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Boolean authenticated) {
            // Unboxing throws NullPointerException if onNext receives null. A false answer starts
            // no profile request.
            if (authenticated)
                DefaultPresenterSplashActivity.this.getUserProfileUseCase.execute(new UserProfileObserver(), null);
        }
    }

    /**
     * Observer for the profile request; the user and any error are dropped, and only completion
     * reaches DefaultObserver.
     */
    private final class UserProfileObserver extends DefaultObserver<User> {
        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(final Throwable e) { }

        @Override
        public void onNext(final User user) { }
    }
}
