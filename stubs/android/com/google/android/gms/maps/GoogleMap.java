package com.google.android.gms.maps;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for play-services-maps GoogleMap; draws no tiles. Keeps the camera, markers and circles.
 * moveCamera sets the camera at once and posts onCameraMove then onCameraIdle on the main looper (as
 * after a frame); animateCamera runs a ValueAnimator (onCameraMove per frame, then
 * onCameraIdle). Visible bounds follow the camera and the MapView's size (see Projection). Taps on the
 * MapView click the marker within 24dp (else the map); drags pan while scroll gestures are enabled.
 * Stand-in hooks for tests, not in the real API: performMarkerClick(Marker), getMarkers().
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private static final float MAX_ZOOM = 21f;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /** The app passes none (null); the stand-in calls nothing on it. */
    public interface CancelableCallback {
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private float minZoom = 2f;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), minZoom);
    private ValueAnimator animator;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(View view) {
        this.view = view;
    }

    /**
     * Does nothing in this stub, which draws no tiles for any type; the Maps API switches the
     * displayed map type.
     */
    public void setMapType(int type) {
    }

    /**
     * Always returns true and changes nothing in this stub, unlike the Maps API, which returns
     * false when indoor maps could not be enabled, for instance because another map already shows
     * them.
     */
    public boolean setIndoorEnabled(boolean enabled) {
        return true;
    }

    /**
     * Ignored in this stub; the Maps API turns 3D buildings on or off.
     */
    public void setBuildingsEnabled(boolean enabled) {
    }

    /** The app only turns it off; the stand-in shows no location. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** Ignored: the stand-in shows no info windows. */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        if (camera.zoom < zoom) moveCamera(CameraUpdateFactory.newLatLngZoom(camera.target, zoom));
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(markers, options);
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(circles, options);
    }

    public void clear() {
        markers.clear();
        circles.clear();
    }

    public void moveCamera(CameraUpdate update) {
        stopAnimation();
        camera = clamp(update.toPosition());
        handler.post(new Runnable() {
            @Override public void run() {
                moved();
                idle();
            }
        });
    }

    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        stopAnimation();
        final CameraPosition from = camera;
        final CameraPosition to = clamp(update.toPosition());
        final ValueAnimator animation = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMs);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator a) {
                float f = a.getAnimatedFraction();
                camera = new CameraPosition(new LatLng(from.target.latitude + (to.target.latitude - from.target.latitude) * f,
                        from.target.longitude + (to.target.longitude - from.target.longitude) * f), from.zoom + (to.zoom - from.zoom) * f);
                moved();
            }
        });
        animation.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override public void onAnimationEnd(Animator a) {
                if (cancelled) return;
                animator = null;
                camera = to;
                idle();
            }
        });
        animator = animation;
        animation.start();
    }

    public void stopAnimation() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) running.cancel();
    }

    /** Stand-in hook: a click on the marker; without a consuming listener the camera centres on it. */
    public boolean performMarkerClick(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom), 250, null);
        return false;
    }

    /** Stand-in hook: the markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    void tap(float x, float y) {
        Projection projection = getProjection();
        float slop = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Point p = projection.toScreenLocation(markers.get(i).getPosition());
            if (Math.hypot(p.x - x, p.y - y) <= slop) {
                performMarkerClick(markers.get(i));
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
    }

    void dragBy(float dx, float dy) {
        stopAnimation();
        LatLng target = getProjection().fromScreenLocation(new Point(Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy)));
        camera = new CameraPosition(target, camera.zoom);
        moved();
    }

    void dragEnded() {
        idle();
    }

    private CameraPosition clamp(CameraPosition position) {
        return new CameraPosition(position.target, Math.max(minZoom, Math.min(MAX_ZOOM, position.zoom)));
    }

    private void moved() {
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
    }

    private void idle() {
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }
}
