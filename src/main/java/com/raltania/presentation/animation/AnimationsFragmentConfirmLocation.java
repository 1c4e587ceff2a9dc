/*
 * Runs alpha fades for one or two views with shared DecelerateInterpolator timing. Each public
 * method drops a new request while its previous set is still running. A listener forces the views
 * into a known visibility and alpha at start, and again at end or cancel, so an interrupted fade
 * still finishes in a defined state.
 */
package com.raltania.presentation.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Fade helpers. Each AnimatorSet is created anew for every call that runs, and a call is ignored while that set
 * has started, its start delay included.
 */
public class AnimationsFragmentConfirmLocation {

    private final float ALPHA_MIN = 0.0f;
    private final float ALPHA_MAX = 1.0f;

    /**
     * Times are in milliseconds: AnimatorSet.setDuration applies 300 to each child animation,
     * which runs after a 100 ms start delay.
     */
    private final int ANIMATION_DURATION = 300;
    private final int START_DELAY = 100;

    private AnimatorSet setFadeIn;
    private AnimatorSet setFadeOut;
    private AnimatorSet setFadeOutFadeIn;

    private ObjectAnimator fadeOut(View v) {
        return ObjectAnimator.ofFloat(v, "alpha", ALPHA_MAX, ALPHA_MIN);
    }

    /**
     * Makes the view visible as soon as the animator is built, before any delay has passed.
     */
    private ObjectAnimator fadeIn(View v) {
        v.setVisibility(View.VISIBLE);
        return ObjectAnimator.ofFloat(v, "alpha", ALPHA_MIN, ALPHA_MAX);
    }

    public void fadeOutInfoWindow(View fadeOutView) {
        // A fresh set replaces one that has finished. If fadeOutView is null, the new set is left
        // unstarted.
        if (setFadeOut == null || !setFadeOut.isStarted()) {
            setFadeOut = new AnimatorSet();
            setFadeOut.setDuration(ANIMATION_DURATION);
            setFadeOut.setStartDelay(START_DELAY);
            setFadeOut.setInterpolator(new DecelerateInterpolator());
        }
        if (fadeOutView != null && !setFadeOut.isStarted()) {
            // The listener makes both end and cancel leave the view hidden at alpha 0.
            setFadeOut.addListener(createAnimatorListener(fadeOutView));
            setFadeOut.play(fadeOut(fadeOutView));
            setFadeOut.start();
        }
    }

    /**
     * On start the outgoing view is opaque and the incoming view is visible but transparent; end
     * and cancel snap both to their final alphas.
     */
    private AnimatorSet.AnimatorListener createAnimatorListener(final View v1, final View v2) {
        return new AnimatorSet.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator arg0) { }

            @Override
            public void onAnimationEnd(Animator arg0)
            {
                v1.setAlpha(ALPHA_MIN);
                v2.setAlpha(ALPHA_MAX);
            }

            @Override
            public void onAnimationCancel(Animator arg0)
            {
                v1.setAlpha(ALPHA_MIN);
                v2.setAlpha(ALPHA_MAX);
            }

            @Override
            public void onAnimationStart(Animator arg0) {
                v1.setAlpha(ALPHA_MAX);
                if (v2.getVisibility() != View.VISIBLE) {
                    v2.setVisibility(View.VISIBLE);
                }
                v2.setAlpha(ALPHA_MIN);
            }
        };
    }

    private AnimatorSet.AnimatorListener createAnimatorListener(final View v1) {
        return new AnimatorSet.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator arg0) { }

            @Override
            public void onAnimationEnd(Animator arg0)
            {
                v1.setVisibility(View.INVISIBLE);
                v1.setAlpha(ALPHA_MIN);
            }

            @Override
            public void onAnimationCancel(Animator arg0)
            {
                v1.setVisibility(View.INVISIBLE);
                v1.setAlpha(ALPHA_MIN);
            }

            @Override
            public void onAnimationStart(Animator arg0) {
                v1.setVisibility(View.VISIBLE);
                v1.setAlpha(ALPHA_MAX);
            }
        };
    }

    public void fadeOutFadeIn(View fadeOutView, View fadeInView) {
        if (setFadeOutFadeIn == null || !setFadeOutFadeIn.isStarted()) {
            setFadeOutFadeIn = new AnimatorSet();
            setFadeOutFadeIn.setDuration(ANIMATION_DURATION);
            setFadeOutFadeIn.setStartDelay(START_DELAY);
            setFadeOutFadeIn.setInterpolator(new DecelerateInterpolator());
        }
        if (fadeOutView != null && fadeInView != null && !setFadeOutFadeIn.isStarted()) {
            setFadeOutFadeIn.addListener(createAnimatorListener(fadeOutView, fadeInView));
            // The two fades play one after the other: a 100 ms delay, then 300 ms for each step,
            // so the fade-in completes about 700 ms after start.
            setFadeOutFadeIn.playSequentially(fadeOut(fadeOutView), fadeIn(fadeInView));
            setFadeOutFadeIn.start();
        }
    }
}
