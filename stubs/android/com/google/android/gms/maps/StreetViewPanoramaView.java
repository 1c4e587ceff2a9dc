package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps StreetViewPanoramaView: a plain FrameLayout holding one
 * StreetViewPanorama (no imagery). getStreetViewPanoramaAsync answers, posted on the main looper,
 * once onCreate has run and until onDestroy.
 */
public class StreetViewPanoramaView extends FrameLayout {
    private final StreetViewPanorama panorama = new StreetViewPanorama();
    private final List<OnStreetViewPanoramaReadyCallback> waiting = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean destroyed;

    public StreetViewPanoramaView(Context context) {
        this(context, (AttributeSet) null);
    }

    public StreetViewPanoramaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreetViewPanoramaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0x9e, 0xb8, 0xc8));
    }

    /**
     * The options are ignored in this stub, while the library's view applies them to the panorama.
     */
    public StreetViewPanoramaView(Context context, StreetViewPanoramaOptions options) {
        this(context, (AttributeSet) null);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        deliver();
    }

    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        waiting.add(callback);
        if (created) deliver();
    }

    private void deliver() {
        handler.post(new Runnable() {
            @Override public void run() {
                while (!destroyed && !waiting.isEmpty()) waiting.remove(0).onStreetViewPanoramaReady(panorama);
            }
        });
    }

    /**
     * Empty in this stub, while the library's view uses these forwarded lifecycle calls to run and
     * pause the panorama.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void onLowMemory() {
    }
}
