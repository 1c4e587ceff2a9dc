package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Stand-in for play-services-maps StreetViewPanorama (no imagery): setPosition makes a panorama at
 * that point, with no links, and reports it to the change listener, posted on the main looper.
 */
public final class StreetViewPanorama {

    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnStreetViewPanoramaChangeListener listener;

    StreetViewPanorama() {
    }

    public void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        this.listener = listener;
    }

    public void setPosition(LatLng position) {
        final StreetViewPanoramaLocation next = new StreetViewPanoramaLocation(new StreetViewPanoramaLink[0]);
        handler.post(new Runnable() {
            @Override public void run() {
                if (listener != null) listener.onStreetViewPanoramaChange(next);
            }
        });
    }
}
