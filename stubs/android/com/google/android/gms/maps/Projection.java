package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Stand-in for play-services-maps Projection: Web Mercator for one camera and view size. The world
 * is 256dp * 2^zoom wide; the camera target sits in the middle of the view.
 */
public final class Projection {
    private final double world;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    /**
     * Bearing and tilt are ignored here, while the library's projection accounts for both.
     */
    Projection(CameraPosition camera, int width, int height, float density) {
        this.world = 256.0 * density * Math.pow(2, camera.zoom);
        this.centerX = (camera.target.longitude + 180) / 360 * world;
        double sin = Math.sin(Math.toRadians(camera.target.latitude));
        this.centerY = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng location) {
        double sin = Math.sin(Math.toRadians(location.latitude));
        double x = (location.longitude + 180) / 360 * world - centerX;
        x -= Math.rint(x / world) * world; // nearest copy of the world
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world - centerY;
        return new Point((int) Math.round(x + width / 2.0), (int) Math.round(y + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        return at(point.x, point.y);
    }

    private LatLng at(double screenX, double screenY) {
        double x = centerX + screenX - width / 2.0;
        double y = Math.max(0, Math.min(world, centerY + screenY - height / 2.0));
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        return new LatLng(lat, x / world * 360 - 180);
    }

    /**
     * Only the bounds are filled in, while the library's VisibleRegion also carries its four
     * corner points.
     */
    public VisibleRegion getVisibleRegion() {
        LatLng sw = at(0, height);
        LatLng ne = at(width, 0);
        if (width >= world) {
            sw = new LatLng(sw.latitude, -180);
            ne = new LatLng(ne.latitude, 180 - 1e-9);
        }
        return new VisibleRegion(new LatLngBounds(sw, ne));
    }
}
