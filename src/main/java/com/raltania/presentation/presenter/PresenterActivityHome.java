package com.raltania.presentation.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Home screen presenter that also binds fragments and supplies the ViewPager page listener. It
 * moves the map to a location and zoom level, asks for proposals inside the map bounds, and
 * handles login, logout and stop.
 */
public interface PresenterActivityHome extends PresenterActivity {
    void bindFragment(Fragment fragment);

    ViewPager.OnPageChangeListener getPageChangeListener();

    void goToLocation(LatLng latLng, int zoomLevel);

    void proposalsForBounds(LatLngBounds bounds);

    void startLoginScreen();
    void logOut();

    void stop();
}
