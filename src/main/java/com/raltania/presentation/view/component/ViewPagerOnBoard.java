/*
 * Onboarding pager that makes every page scroll last a fixed time by replacing ViewPager's private
 * scroller through reflection. Each constructor calls init. That call installs a
 * FixedSpeedScroller with a decelerate interpolator and a 500 ms default. setScrollDuration later
 * changes the stored time. A failed reflective swap is swallowed, and the pager keeps scrolling
 * with its own scroller.
 */
package com.raltania.presentation.view.component;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class ViewPagerOnBoard extends ViewPager {

    /**
     * Default scroll time for the scroller, in milliseconds.
     */
    private final int DURATION = 500;
    private FixedSpeedScroller fixedSpeedScroller = null;

    public ViewPagerOnBoard(Context context) {
        super(context);
        init();
    }

    public ViewPagerOnBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private class FixedSpeedScroller extends Scroller {

        /**
         * The inner class is not static, so it reads the outer pager's DURATION as its starting
         * value.
         */
        private int duration = DURATION;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);

        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean isFlywheel) {
            super(context, interpolator, isFlywheel);

        }


        /**
         * Both overloads ignore the duration passed by ViewPager and use the stored one, so page
         * changes take the same time whatever their distance.
         */
        @Override

        public void startScroll(int startX, int startY, int dx, int dy, int duration) {

            super.startScroll(startX, startY, dx, dy, this.duration);

        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        void setScrollDuration(int time) {
            this.duration = time;
        }
    }

    public void setScrollDuration(int time) {
        // Takes effect at the next startScroll; a scroll already running keeps its time.
        fixedSpeedScroller.setScrollDuration(time);
    }

    private void init() {
        try {
            // ViewPager's private scroller field, reachable only through reflection.
            Field viewPager = ViewPager.class.getDeclaredField("mScroller");
            viewPager.setAccessible(true);
            // DecelerateInterpolator starts fast and slows toward the end of each scroll.
            fixedSpeedScroller = new FixedSpeedScroller(getContext(), new DecelerateInterpolator());
            viewPager.set(this, fixedSpeedScroller);
        } catch (Exception ignored) {
        }
    }

}
