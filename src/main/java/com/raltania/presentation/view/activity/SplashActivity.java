/*
 * Shows the splash layout, injects the presenter through a Dagger component built on the
 * application component, then binds and creates it. The fade is built in two calls:
 * initFadeInAnimation must run before startAnimation, because startAnimation hands the logo the
 * fadeIn field, which is null until then. When the fade ends, the listener calls presenter.next.
 * onDestroy releases the presenter.
 */
package com.raltania.presentation.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.raltania.presentation.R;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.di.components.DaggerSplashActivityComponent;
import com.raltania.presentation.di.modules.SplashActivityModule;
import com.raltania.presentation.presenter.PresenterSplashActivity;

import javax.inject.Inject;

/**
 * Launcher screen: the logo fades in while the presenter checks authentication, then the
 * presenter picks the next screen. Not a BaseActivity, since it is where a terminated app restarts.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Fade length in milliseconds, the unit AlphaAnimation.setDuration takes, so one second.
     */
    private static final long FADE_IN_DURATION = 1000;

    @Inject
    PresenterSplashActivity presenter;

    private ImageView logo;
    private Animation fadeIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        logo = findViewById(R.id.image_splash_logo);
        // Injection must come before bind and create, since presenter stays null until
        // injectActivity fills it.
        DaggerSplashActivityComponent.builder()
                .splashActivityModule(new SplashActivityModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build()
                .injectActivity(this);
        presenter.bind(this);
        presenter.create();
    }

    public void initFadeInAnimation() {
        fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_IN_DURATION);
        // setFillAfter keeps the logo at its final alpha of 1 once the fade ends, instead of
        // jumping back to the start alpha of 0.
        fadeIn.setFillAfter(true);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The presenter hears of the fade ending only here. If startAnimation is never
                // called, next is never called from this listener.
                presenter.next();
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    public void startAnimation() {
        logo.startAnimation(fadeIn);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released first, then the framework finishes destroying the activity.
        presenter.destroy();
        super.onDestroy();
    }
}
