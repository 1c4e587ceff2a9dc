/*
 * Makes every page scroll of this pager last a fixed, adjustable time by swapping ViewPager's
 * internal scroller for a FixedSpeedScroller through reflection. The constructor runs duration()
 * once. That call installs the scroller with a 600 ms default and an accelerate-decelerate
 * interpolator. setScrollDuration later changes the time the scroller stores. Any failure of the
 * reflective swap is swallowed, and the pager keeps its own scroller.
 */
package com.raltania.presentation.view.component;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class AdjustableScrollDurationViewPager extends NonSwipeableViewPager {

    private static final String SCROLLER_FIELD = "mScroller";

    /**
     * Scroll time in milliseconds, the unit Scroller uses for durations.
     */
    private static final int DEFAULT_DURATION = 600;

    private FixedSpeedScroller fixedSpeedScroller;

    public AdjustableScrollDurationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        duration();
    }

    /**
     * Both startScroll overloads discard any duration passed in and use the stored one, so the
     * time ViewPager computes for a smooth scroll is replaced.
     */
    private class FixedSpeedScroller extends Scroller {

        private int duration;

        FixedSpeedScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        public void setScrollDuration(int duration) {
            this.duration = duration;
        }
    }

    private void duration() {
        try {
            // ViewPager keeps its scroller in this private field, so reflection is the only way to
            // substitute it.
            Field viewPager = ViewPager.class.getDeclaredField(SCROLLER_FIELD);
            viewPager.setAccessible(true);
            fixedSpeedScroller = new FixedSpeedScroller(getContext(), new AccelerateDecelerateInterpolator(),
                    DEFAULT_DURATION);
            viewPager.set(this, fixedSpeedScroller);
        }  catch (Exception ignored) {
        }
    }

    /**
     * The new time applies from the next startScroll; a scroll already running keeps the time it
     * started with.
     */
    public void setScrollDuration(int duration) {
        fixedSpeedScroller.setScrollDuration(duration);
    }
}
