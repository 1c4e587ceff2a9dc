/*
 * Cross-fades two lists of views: every view in the first list fades out together, then every view
 * in the second list fades in together. Both phases run in one AnimatorSet with a 100 ms delay and
 * 300 ms per phase. A call is ignored while the current set is started or when either list is
 * null, and each accepted call replaces the set.
 */
package com.raltania.presentation.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AnimationsFragmentLocation {

    private static final float ALPHA_MIN = 0.0f;
    private static final float ALPHA_MAX = 1.0f;

    private static final int ANIMATION_DURATION = 300;
    private static final int START_DELAY = 100;

    /**
     * Holds the most recent cross-fade; setFadeOut and setFadeIn hold its two phases.
     */
    AnimatorSet animationSet = new AnimatorSet();
    AnimatorSet setFadeOut;
    AnimatorSet setFadeIn;

    /**
     * This set only answers isStarted() before the first cross-fade; fadeOutFadeIn replaces it on
     * each call.
     */
    public AnimationsFragmentLocation() {
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setStartDelay(START_DELAY);
    }


    private ObjectAnimator fadeOut(View v) {
        return ObjectAnimator.ofFloat(v, "alpha", ALPHA_MAX, ALPHA_MIN);
    }

    private ObjectAnimator fadeIn(View v) {
        return ObjectAnimator.ofFloat(v, "alpha", ALPHA_MIN, ALPHA_MAX);
    }

    private void clear() {
        animationSet.removeAllListeners();
    }

    /**
     * Applies the same visibility and alpha to every view in the list; an empty list does nothing.
     */
    private void setVisibilityAndAlpha(List<View> viewList, int visibility, float alpha) {
        for (View view : viewList) {
            view.setVisibility(visibility);
            view.setAlpha(alpha);
        }
    }

    public void fadeOutFadeIn(final List<View> fadeOutList, final List<View> fadeInList) {
        if (animationSet.isStarted() || fadeOutList == null || fadeInList == null) {
            return;
        }
        // An empty list gives a phase with no animators, so that phase plays nothing.
        Collection<Animator> fadeOutAnimations = new ArrayList<>();
        for (View view : fadeOutList) {
            fadeOutAnimations.add(fadeOut(view));
        }

        Collection<Animator> fadeInAnimations = new ArrayList<>();
        for (View view : fadeInList) {
            fadeInAnimations.add(fadeIn(view));
        }

        setFadeIn = new AnimatorSet();
        setFadeOut = new AnimatorSet();
        setFadeOut.playTogether(fadeOutAnimations);
        setFadeIn.playTogether(fadeInAnimations);

        animationSet = new AnimatorSet();
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setStartDelay(START_DELAY);
        // On start, fade-out views are forced opaque and fade-in views visible at alpha 0, and end
        // fixes their final states. Cancel leaves the views at whatever alpha they had reached.
        animationSet.addListener(new AnimatorSet.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator arg0) { }

            @Override
            public void onAnimationEnd(Animator arg0) {
                setVisibilityAndAlpha(fadeOutList, View.INVISIBLE, ALPHA_MIN);
                setVisibilityAndAlpha(fadeInList, View.VISIBLE, ALPHA_MAX);
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }

            @Override
            public void onAnimationStart(Animator arg0) {
                setVisibilityAndAlpha(fadeOutList, View.VISIBLE, ALPHA_MAX);
                setVisibilityAndAlpha(fadeInList, View.VISIBLE, ALPHA_MIN);
            }
        });
        // For example: a 100 ms delay, a 300 ms fade-out, then a 300 ms fade-in, about 700 ms in
        // total.
        animationSet.play(setFadeOut).before(setFadeIn);
        animationSet.start();
    }
}
