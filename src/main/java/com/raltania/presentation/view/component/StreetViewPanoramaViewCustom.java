/*
 * Street View panorama that keeps its parent from intercepting touches from finger down until
 * finger up, so a scrolling container does not take over a drag on the panorama. Each change is
 * also printed to standard output.
 */
package com.raltania.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.StreetViewPanoramaView;

public class StreetViewPanoramaViewCustom extends StreetViewPanoramaView {

    public StreetViewPanoramaViewCustom(Context context) {
        super(context);
    }

    public StreetViewPanoramaViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StreetViewPanoramaViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StreetViewPanoramaViewCustom(Context context, StreetViewPanoramaOptions options) {
        super(context, options);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                System.out.println("locked");
                // The request passes up through every ancestor, not only the direct parent.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            // ACTION_CANCEL matches no case, so only ACTION_UP lifts the request here.
            case MotionEvent.ACTION_UP: {
                System.out.println("unlocked");
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }

        return super.dispatchTouchEvent(event);
    }
}
