package com.google.android.gms.maps.model;

import java.util.List;

/** Stand-in for play-services-maps Circle (radius only): a circle kept in its GoogleMap's circle list until removed. */
public final class Circle {
    private final List<Circle> owner;
    private double radius;

    /** Made by GoogleMap.addCircle. */
    public Circle(List<Circle> owner, CircleOptions options) {
        if (options.center == null) throw new IllegalArgumentException("no center set");
        this.owner = owner;
        this.radius = options.radius;
        owner.add(this);
    }

    public void setCenter(LatLng center) {
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void remove() {
        owner.remove(this);
    }
}
