/*
 * Runs the map screen where the user confirms a post's location, and keeps the result in the
 * hosting activity's estate object. bind must run first, because create, mapReady and every
 * listener read the fragment and activity.estate. create fills the overlay from the estate's
 * location and proposal types and builds the out-of-bounds dialog. mapReady configures the map,
 * registers this presenter as its camera, click and info-window listener, restores the saved
 * camera position and adds an invisible marker, plus a radius circle and a minimum zoom for "area"
 * posts. Camera moves keep the marker, the confirmed location and zoom and, for areas, the radius
 * text and perimeter in step, while camera idle enables forward only inside the estate's country
 * bounds.
 */
package com.raltania.presentation.presenter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.raltania.presentation.R;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;
import com.raltania.presentation.view.fragment.createpost.FragmentConfirmLocation;

import java.util.Objects;

import javax.inject.Inject;

@FragmentScope
public class DefaultPresenterFragmentConfirmLocation implements PresenterFragmentConfirmLocation,
        GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMapClickListener {

    private static final String TAG = "PresenterFragmentConfirmLocationTag";

    /**
     * On-screen radius of the area circle in dp; resizeCircle converts it to meters for the
     * current latitude and zoom, so the raw value is only the circle's meter radius until the
     * first resize.
     */
    private static final Integer RADIUS_DP = 100; // in Dp

    private FragmentConfirmLocation fragment;
    private ActivityCreateUpdatePost activity;

    private String locationType;
    private GoogleMap googleMap;
    private Marker marker;
    private Circle circle;
    /**
     * Camera target saved by boundsCheck on each camera idle; it stays null until the first idle,
     * and navigateForward does nothing while it is null.
     */
    private LatLng currentLocation;

    /**
     * One-shot flag: fragment.changeInfoWindow runs on the first camera move only, for the
     * lifetime of this presenter.
     */
    private boolean shouldInfoWindowChange = true;

    private AlertDialog.Builder outOfBoundsDialog;


    //region Constructor

    @Inject
    public DefaultPresenterFragmentConfirmLocation() { }

    @Override
    public void bind(Fragment fragment) {
        // Both casts throw ClassCastException if the fragment or its activity is of another type.
        this.fragment = (FragmentConfirmLocation) fragment;
        this.activity = (ActivityCreateUpdatePost) fragment.getActivity();
    }

    @Override
    public void create() {
        // Needs bind to have run, since the overlay data comes from activity.estate.
        restoreEstateDataForOverlay();
        initOutOfBoundsDialog();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void display() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {

    }

    //endregion


    private void restoreEstateDataForOverlay() {
        locationType = activity.estate.getLocationType();
        String proposalType = activity.estate.getProposalType();
        initOverlayLayout(locationType, proposalType);
    }

    /**
     * The buffer holds the estate's location and zoom as they were at the last load. If either
     * differs now, the new values become both confirmed and buffered; otherwise the confirmed
     * values left by earlier camera moves are kept. The estate location must be non-null here,
     * because hasLocationChanged calls equals on it. The confirmed location must be non-null too,
     * because initMap reads its coordinates.
     */
    private void restoreEstateDataForMap() {
        String locationType = activity.estate.getLocationType();
        float zoom = activity.estate.getZoom();
        LatLng location = activity.estate.getLocation();

        if (hasDataChanged(location, zoom)){
            updateConfirmLocation(location);
            updateConfirmedZoom(zoom);
            updateLocationBuffer(location);
            updateZoomBuffer(zoom);
        }

        LatLng confirmedLocation = activity.estate.getConfirmedLocation();
        float confirmedZoom = activity.estate.getConfirmedZoom();
        initMap(locationType, confirmedLocation, confirmedZoom);
    }

    //region Update Ui
    private void updateConfirmLocation(LatLng location) {
        if (location != null) {
            activity.estate.setConfirmedLocation(location);
        }
    }

    private void updateLocationBuffer(LatLng location){
        if (location != null) {
            activity.estate.setLocationBuffer(location);
        }
    }

    private void updateConfirmedZoom(float zoom) {
        activity.estate.setConfirmedZoom(zoom);
    }

    private void updateZoomBuffer(float zoom) {
        activity.estate.setZoomBuffer(zoom);
    }

    private void updateValuePerimeter(Integer value) {
        if (value != null) {
            activity.estate.setPerimeter(value);
        }
    }

    /**
     * Meters are cut to whole numbers before formatting: a radius of 1500.7 becomes 1500, then
     * 1500 / 1000 = 1 with integer division, so the text shows 1 km, while 850.3 shows 850 m.
     */
    private void changeRadiusText(Double radius) {
        String str;
        if (radius >= 1000) {
            str = activity.getString(R.string.radius_r) + String.valueOf(radius.intValue() / 1000) + activity.getString(R.string.kilometers);
        } else {
            str = activity.getString(R.string.radius_r) + String.valueOf(radius.intValue()) + activity.getString(R.string.meters);
        }

        fragment.changeTextRadius(str);

    }

    private void initOverlayLayout(String locationType, String proposalType) {
        fragment.initLayout(locationType, proposalType);
    }

    private void changeForwardButton(boolean activateForward) {
        fragment.changeForwardButton(activateForward);
    }
    //endregion


    //region Map Actions
    @Override
    public void mapReady(GoogleMap googleMap) {
        initGoogleMap(googleMap);
        restoreEstateDataForMap();
    }

    private void initGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.setIndoorEnabled(false);
        this.googleMap.setBuildingsEnabled(false);

        this.googleMap.setOnInfoWindowClickListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnMapClickListener(this);

        this.googleMap.getUiSettings().setZoomControlsEnabled(false);

    }

    /**
     * A null locationType throws NullPointerException in the String switch, and any value other
     * than the three cases adds no marker, which moveToPosition later uses.
     */
    private void initMap(String locationType, LatLng location, float zoom) {

        LatLng latLng = new LatLng(location.latitude, location.longitude);

        switch (locationType) {
            case "area":
                // Only "area" posts get a circle and a minimum zoom preference of 8.2, so the map
                // cannot be zoomed out past that level.
                initMapSetupArea(latLng, zoom, 8.2f);
                break;
            case "street":
                initMapSetupStreet(latLng, zoom);
                break;
            case "address":
                initMapSetupAddress(latLng, zoom);
                break;
        }


    }

    private void initMapSetupArea(LatLng latLng, float zoom, float zoomLimit) {
        initMapMarker(latLng, zoom);
        initMapCircle(latLng);
        initMapZoom(zoomLimit);
    }

    private void initMapSetupStreet(LatLng latLng, float zoom) {
        initMapMarker(latLng, zoom);
    }

    private void initMapSetupAddress(LatLng latLng, float zoom) {
        initMapMarker(latLng, zoom);
    }

    private void initMapZoom(float zoomLimit) {
        googleMap.setMinZoomPreference(zoomLimit);
    }

    /**
     * Fill and stroke both use R.color.transparent, so the circle is not drawn visibly; its radius
     * feeds the radius text and the perimeter value.
     */
    private void initMapCircle(LatLng latLng) {
        CircleOptions rectOptions = new CircleOptions()
                .center(latLng)
                .radius(RADIUS_DP)
                .fillColor(activity.getResources().getColor(R.color.transparent))
                .strokeColor(activity.getResources().getColor(R.color.transparent));

        circle = googleMap.addCircle(rectOptions);
        resizeCircle(latLng);
        changeRadiusText(circle.getRadius());
    }

    /**
     * The camera moves before the marker is added. The marker has alpha 0, so it is invisible, and
     * moveToPosition moves it with the camera target.
     */
    private void initMapMarker(LatLng latLng, float zoom) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        marker = googleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .alpha(0));
    }

    /**
     * Needs a circle, which exists only for "area" posts; the radius is recomputed from the live
     * camera zoom.
     */
    private void resizeCircle(LatLng latLng) {
        circle.setCenter(latLng);
        double radius = calculateCircleRadiusMeterForMapCircle(RADIUS_DP, latLng.latitude, googleMap.getCameraPosition().zoom);
        circle.setRadius(radius);
        Log.i("RADIUS", "radius :" + radius + "    zoom :" + googleMap.getCameraPosition().zoom);
    }

    /**
     * When the estate has no country bounds, every point counts as outside: the forward button
     * stays off and navigateForward shows the dialog.
     */
    private boolean isInsideBounds(LatLng latLng) {
        if(activity.estate.getCountryBounds() != null) {
            return activity.estate.getCountryBounds().contains(latLng);
        }else{
            return false;
        }
    }

    private void initOutOfBoundsDialog() {

        // Only the builder is kept; each show() on it creates and shows a new dialog.
        outOfBoundsDialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.dialog_market_out_of_bounds_title))
                .setMessage(activity.getString(R.string.dialog_market_out_of_bounds_message))
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
    }
    //endregion


    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public void onCameraIdle() {
        // Forward is enabled or disabled only once the camera settles, not during each move.
        boundsCheck();
    }

    /**
     * Only the confirmed values change here, not the buffers, so restoreEstateDataForMap still
     * compares against the values seen at load.
     */
    private void moveToPosition(LatLng latLng, float zoom) {

        marker.setPosition(latLng);
        updateConfirmLocation(latLng);
        updateConfirmedZoom(zoom);

        if (Objects.equals(locationType, "area")) {

            resizeCircle(latLng);
            Double radiusDp = circle.getRadius();
            changeRadiusText(radiusDp);
            // The perimeter is stored as whole meters, for example 7617.4 becomes 7617.
            updateValuePerimeter(radiusDp.intValue());

        }
    }

    private void boundsCheck(){
        currentLocation = googleMap.getCameraPosition().target;
        if(currentLocation != null) {
            changeForwardButton(isInsideBounds(currentLocation));
        }
    }

    @Override
    public void onCameraMove() {
        // Runs many times during one gesture, and each call writes the estate.
        LatLng latLng = googleMap.getCameraPosition().target;
        float zoom = googleMap.getCameraPosition().zoom;
        moveToPosition(latLng, zoom);

        if (shouldInfoWindowChange) {
            shouldInfoWindowChange = false;
            fragment.changeInfoWindow(locationType);
        }
    }

    @Override
    public void mapMemoryRelease() {
        // Turning off the my-location layer is tried only if either location permission is
        // granted, and any exception it throws is ignored; clear() then removes the marker and
        // circle while the fields still refer to them.
        if (activity != null) {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (googleMap != null) {
                        googleMap.setMyLocationEnabled(false);
                    }
                } catch (Exception e) {

                }
            }

            if (googleMap != null)
                googleMap.clear();

        }
    }

    private boolean hasDataChanged(LatLng location, float zoom){
        // Short-circuits, so the zoom is compared only when the location is equal to the buffered
        // one.
        return hasLocationChanged(location) ||
                hasZoomChanged(zoom);
    }

    private boolean hasLocationChanged(LatLng location){
        return !location.equals(activity.estate.getLocationBuffer());
    }

    private boolean hasZoomChanged(float zoom){
        // Zoom differences up to 0.01 count as unchanged: a buffer of 12.0 and an estate zoom of
        // 12.005 differ by 0.005, so no update is made.
        return Math.abs(zoom - activity.estate.getZoomBuffer()) > 0.01f;
    }


    @Override
    public void navigateForward() {
        // Uses the target from the last camera idle, so a tap during a gesture checks the previous
        // settled position.
        if(currentLocation != null) {
            if(isInsideBounds(currentLocation)) {
                activity.navigateForward();
            }else{
                outOfBoundsDialog.show();
            }
        }
    }

    //region Other
    // Approximates the radius in meters for a radius given in dp,
    // scaled by cos(latitude) and by 2^zoom.
    private static double calculateCircleRadiusMeterForMapCircle(int radiusDp, double latitude, float zoom) {
        double mMetersPerDp = 156000.0;
        mMetersPerDp = Math.abs(Math.cos(Math.toRadians(latitude))) * mMetersPerDp;

        // Worked case: at latitude 60, cos gives 0.5, so 156000.0 becomes 78000; at zoom 10 that
        // is 78000 / 1024 ≈ 76.17 per dp, and times 100 dp gives ≈ 7617 meters.
        return mMetersPerDp / Math.pow(2, zoom) * radiusDp;
    }

    //endregion

}
