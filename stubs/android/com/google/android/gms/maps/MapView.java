package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps MapView: a plain FrameLayout holding one GoogleMap (no tiles).
 * getMapAsync answers, posted on the main looper, once onCreate has run and until onDestroy. A tap
 * clicks a marker or the map, a drag pans the camera (see GoogleMap).
 */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean destroyed;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xe8, 0xe4, 0xd8));
    }

    /**
     * The options are ignored in this stub, while the library's MapView applies them to the map it
     * builds.
     */
    public MapView(Context context, GoogleMapOptions options) {
        this(context, (AttributeSet) null);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        deliver();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (created) deliver();
    }

    private void deliver() {
        handler.post(new Runnable() {
            @Override public void run() {
                while (!destroyed && !waiting.isEmpty()) waiting.remove(0).onMapReady(map);
            }
        });
    }

    /**
     * Empty in this stub, while the library's MapView uses these forwarded lifecycle calls to run,
     * pause and free its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map.stopAnimation();
    }

    public void onLowMemory() {
    }

    /**
     * Only a one-finger drag that pans and a tap are handled here, with no pinch or double-tap
     * zoom, while the library's map has zoom gestures on by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && map.getUiSettings().isScrollGesturesEnabled()
                        && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) map.dragBy(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) map.dragEnded();
                else map.tap(event.getX(), event.getY());
                break;
        }
        return true;
    }
}
