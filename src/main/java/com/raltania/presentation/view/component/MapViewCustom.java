/*
 * Map view that shows an overlay layout while a single finger is down and hides it again when the
 * gesture ends or is cancelled. A down event carrying two or more pointers is refused before the
 * map sees it. setMapOverlay must be called before the first touch, because the overlay is used
 * without a null check.
 */
package com.raltania.presentation.view.component;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class MapViewCustom extends MapView {

    ConstraintLayout mapOverlay;
    Context context;

    public MapViewCustom(Context context) {
        super(context);
    }

    public MapViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapViewCustom(Context context, GoogleMapOptions options) {
        super(context, options);
    }

    public void setMapOverlay(ConstraintLayout mapOverlay) {
        this.mapOverlay = mapOverlay;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // getAction includes the pointer index, so a second finger's ACTION_POINTER_DOWN matches
        // no case and goes straight to the map.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (event.getPointerCount() == 1 && event.getAction() != MotionEvent.ACTION_SCROLL) {
                    mapOverlay.setVisibility(View.VISIBLE);
                } else if (event.getPointerCount() >= 2) {
                    // Returning false for a down event tells the framework this view takes no part
                    // in the gesture, so the gesture's later events are not sent here.
                    return false;
                } else {
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // The overlay is hidden and the event is passed on to the map.
                mapOverlay.setVisibility(View.GONE);
                break;
            }
        }

        // Only single-pointer down events and non-down events reach the map.
        return super.dispatchTouchEvent(event);
    }
}
