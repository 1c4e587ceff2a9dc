/*
 * Shows a Google map of property proposals and moves the camera to the user or to a chosen city.
 * onCreateView injects and binds the presenter and requests the map asynchronously. onMapReady
 * configures the map and asks ActivityHome for proposals in the visible bounds, and it asks again
 * each time the camera goes idle. addMarkers remembers each marker's proposal for taps. The locate
 * button goes through FragmentMapsPermissionsDispatcher to locateUser, which resolves one location
 * reading to a known city, a known country or a fallback city. onDestroyView tears down the map,
 * location updates, bindings and presenter, in that order.
 */
package com.raltania.presentation.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.raltania.presentation.Constants;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.DaggerFragmentMapsComponent;
import com.raltania.presentation.di.modules.ModuleFragmentMaps;
import com.raltania.presentation.model.viewmodel.CityInfo;
import com.raltania.presentation.model.viewmodel.outputmodel.DataForProposalMap;
import com.raltania.presentation.presenter.PresenterFragmentMaps;
import com.raltania.presentation.view.activity.ActivityHome;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FragmentMaps extends BaseFragment
        implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, LocationListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {

    /**
     * Camera animation lengths in milliseconds: the shorter one for marker and close moves, the
     * longer one for jumps to located positions and cities.
     */
    private static final int ZOOM_ANIMATION_SPEED = 500;
    private static final int ZOOM_ANIMATION_CITY_SPEED = 1000;

    @BindView(R.id.map_view_google)
    MapView mapView;

    @BindView(R.id.locate_user_button)
    ImageButton locateUserButton;

    @Inject
    PresenterFragmentMaps presenter;

    private ActivityHome activity;
    private GoogleMap googleMap;
    /**
     * Lets onMarkerClick find the proposal behind a tapped marker; it is created in initMap, so it
     * is null until the map is ready.
     */
    private HashMap<Marker, DataForProposalMap> mapMarkerEstate;
    private Circle circle;
    /**
     * Blink played on the locate button while a location reading is awaited; built once in
     * initLocateAnimation.
     */
    Animation animation;

    /**
     * Candidate cities, scanned in list order by the location lookups.
     */
    List<CityInfo> knownCities = CityInfo.getKnownCities();

    private Unbinder unbinder;

    AlertDialog alertDialog;

    @Inject
    public FragmentMaps() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // presenter is set only by initializeInjection, so injection has to run before bind and
        // create.
        activity = (ActivityHome) getActivity();
        initializeInjection();
        presenter.bind(this);
        presenter.create();
        View view = inflater.inflate(R.layout.fragment_maps, container, false);
        unbinder = ButterKnife.bind(this, view);
        // MapView needs onCreate with the saved state before getMapAsync; onMapReady arrives
        // later, so googleMap stays null until then.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        initLocateAnimation();

        return view;
    }

    private void initializeInjection() {
        DaggerFragmentMapsComponent.builder()
                .moduleFragmentMaps(new ModuleFragmentMaps(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build()
                .injectFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView does not follow the fragment lifecycle by itself, so resume, pause, low memory
        // and destroy are forwarded to it here.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs while mapView is still bound, before unbinder.unbind.
        mapMemoryRelease();
        // A fix still awaited from locate me would reach the unbound views.
        ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        unbinder.unbind();
        presenter.destroy();
    }

    /**
     * Destroys the MapView, turns off the my-location layer only when a location permission is
     * granted (that call needs one), and clears markers and circles. Each step is skipped when the
     * view, activity or map is absent, and errors from turning off the layer are swallowed.
     */
    private void mapMemoryRelease() {
        if (mapView != null) {
            mapView.onDestroy();
            if (getActivity() != null) {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        if (googleMap != null)
                            googleMap.setMyLocationEnabled(false);
                    } catch (Exception e) {
                        // ignored while tearing down the map
                    }
                }
                if (googleMap != null) {
                    googleMap.clear();
                }
            }
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        initMap();
        getProposalsForVisibleBounds();
    }

    private void initStartPosition() {
        // moveCamera takes effect at once, so the bounds read right after in onMapReady already
        // show this zoom-5 starting view.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Constants.FRANCE_CENTER_CONSTANTS.getLocation(), 5));
    }

    public void initMap() {
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.setIndoorEnabled(false);
        googleMap.setBuildingsEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(false);

        // These listeners make taps reach onMarkerClick and onMapClick and make each idle camera
        // reload proposals.
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnMapClickListener(this);
        googleMap.setOnCameraMoveListener(this);
        googleMap.setOnCameraIdleListener(this);
        mapMarkerEstate = new HashMap<Marker, DataForProposalMap>();
        initStartPosition();
    }

    /**
     * Reads the visible rectangle from the projection and hands it to
     * ActivityHome.proposalsForBounds.
     */
    private void getProposalsForVisibleBounds() {
        LatLngBounds latLngBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        activity.proposalsForBounds(latLngBounds);
        Log.v("BOUNDS", "bounds : " + latLngBounds.toString());
    }

    /**
     * Adds one marker per proposal of type "rent" or "purchase", each type with its own icon, and
     * records it in mapMarkerEstate. Other types are skipped, an empty list adds nothing, and
     * existing markers are left in place.
     */
    public void addMarkers(List<DataForProposalMap> dataForProposalMaps) {
        if (dataForProposalMaps.size() > 0) {
            for (DataForProposalMap d : dataForProposalMaps) {
                if ("rent".equals(d.getType())) {
                    Marker estateMarker = googleMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_rental))
                            .position(d.getLocation()).title(d.getCaption()));
                    mapMarkerEstate.put(estateMarker, d);
                }
                if ("purchase".equals(d.getType())) {
                    Marker estateMarker = googleMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_purchase))
                            .position(d.getLocation()).title(d.getCaption()));
                    mapMarkerEstate.put(estateMarker, d);
                }
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        DataForProposalMap dataForProposalMap = mapMarkerEstate.get(marker);
        activity.showProposalDetails(dataForProposalMap);
        drawCircle(dataForProposalMap.getLocation(), dataForProposalMap.getPerimeter());
        updateCamera(dataForProposalMap.getLocation(), dataForProposalMap.getZoom(mapView));
        return true;
    }

    private void drawCircle(LatLng position, int perimeter) {
        // At most one circle exists at a time: the previous one is removed before the new one is
        // added.
        removeCircle();
        CircleOptions circleOptions = new CircleOptions()
                .center(position)
                .radius(perimeter)
                .fillColor(activity.getResources().getColor(R.color.colorBlueCircleFill))
                .strokeColor(activity.getResources().getColor(R.color.colorBlueCircleStroke));

        circle = googleMap.addCircle(circleOptions);
    }


    /**
     * Drops the circle and animates back, keeping the current centre but capping the zoom.
     */
    public void closeProposal() {
        removeCircle();
        updateCamera(googleMap.getCameraPosition().target, calcZoom());
    }

    // Caps the current zoom when returning from a proposal
    private float calcZoom() {
        // For example, a zoom of 16 becomes 13.23567, while 11 stays 11.
        float currentZoom = googleMap.getCameraPosition().zoom;
        return currentZoom > 13.23567F ? 13.23567F : currentZoom;
    }

    private void removeCircle() {
        if (circle != null) circle.remove();
    }

    private void updateCamera(LatLng position, float zoom) {
        // The null callback means nothing runs when the animation ends or is cancelled.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom), ZOOM_ANIMATION_SPEED, null);
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // The instanceof check skips the call when no ActivityHome is attached.
        if (getActivity() instanceof ActivityHome) {
            ((ActivityHome) getActivity()).hideProposalDetails();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run locateUser once the location request is
        // granted.
        FragmentMapsPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.locate_user_button)
    public void locateUserClicked() {
        // Runs locateUser at once if fine location is already granted; otherwise the permission is
        // requested first.
        FragmentMapsPermissionsDispatcher.locateUserWithPermissionCheck(this);
    }

    private void initLocateAnimation() {

        // Fades from opaque to transparent over 500 ms and back, repeating forever, which gives a
        // 1 s blink until clearAnimation.
        animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
    }

    @SuppressLint("MissingPermission")
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void locateUser() {
        locateUserButton.startAnimation(animation);
        try {
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            boolean gpsProviderEnabled = false;
            boolean networkProviderEnabled = false;
            if (null != locationManager)
                gpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (null != locationManager)
                networkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // GPS is used whenever it is enabled, and the network provider only without GPS; the
            // single reading arrives in onLocationChanged. With neither provider, or no
            // LocationManager, the camera goes straight to selectCity.
            if (gpsProviderEnabled && networkProviderEnabled || gpsProviderEnabled)
                locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, null);
            else if (networkProviderEnabled)
                locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, null);
            else
                selectCity();

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        locateUserButton.clearAnimation();
        LatLng latLngUserLocation = userLocationInKnownCity(location);
        LatLng countryLocation = userLocationInKnownCountry(getCountryCode(location));
        if (latLngUserLocation != null) {
            animateCameraFromLocation(new LatLng(location.getLatitude(), location.getLongitude()), 18);
        } else if (countryLocation != null) {
            animateCameraFromLocation(countryLocation, 15);
        } else {
            selectCity();
        }
    }

    /**
     * Reverse-geocodes the reading, asking for at most one result; no address or an IOException
     * gives null.
     */
    private String getCountryCode(Location location) {
        Geocoder gcd = new Geocoder(getActivity(), Locale.getDefault());
        String countryCode = null;
        try {
            List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                countryCode = addresses.get(0).getCountryCode();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return countryCode;
    }

    /**
     * onLocationChanged only checks whether this is null: it is non-null when the point falls
     * inside any known city's bounds.
     */
    private LatLng userLocationInKnownCity(Location location) {
        LatLng userLocation = new LatLng(location.getLatitude(), location.getLongitude());
        LatLng latLngCenter = null;
        for (CityInfo ci : knownCities) {
            if (ci.getBounds().contains(userLocation)) {
                latLngCenter = Constants.FRANCE_CENTER_CONSTANTS.getBounds().getCenter();
            }
        }
        return latLngCenter;
    }

    /**
     * Returns the centre of the first known city whose country matches, ignoring case, and stores
     * that city's name through the presenter as a side effect. A null or unmatched code returns
     * null and stores nothing.
     */
    private LatLng userLocationInKnownCountry(String countryCode) {
        for (CityInfo ci : knownCities) {
            if (ci.getCountry().equalsIgnoreCase(countryCode)) {
                presenter.storeSelectedCity(ci.getName());
                return ci.getBounds().getCenter();
            }
        }
        return null;
    }

    @Override
    public void onCameraIdle() {
        getProposalsForVisibleBounds();
    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    public void animateCameraFromLocation(LatLng latLng, int zoom) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latLng.latitude , latLng.longitude),
                zoom), ZOOM_ANIMATION_CITY_SPEED, null);
    }

    private void selectCity() {
        // Uses the device locale's country at zoom 10; if no known city matches, it centres on the
        // France constant and stores that name instead.
        String country = Locale.getDefault().getCountry();
        LatLng center = userLocationInKnownCountry(country);
        if (center != null) {
            animateCameraFromLocation(center, 10);
        } else {
            animateCameraFromLocation(Constants.FRANCE_CENTER_CONSTANTS.getBounds().getCenter(), 10);
            presenter.storeSelectedCity(Constants.FRANCE_CENTER_CONSTANTS.getName());
        }
    }

    /**
     * Click handler for city buttons in a dialog: moves to the chosen city at zoom 10, stores its
     * name, then dismisses alertDialog if it is showing. An unknown id only dismisses.
     */
    View.OnClickListener dialogButtonsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.buttonLondon:
                    animateCameraFromLocation(Constants.LONDON_CONSTANTS.getBounds().getCenter(), 10);
                    presenter.storeSelectedCity(Constants.LONDON_CONSTANTS.getName());
                    break;
                case R.id.buttonParis:
                    animateCameraFromLocation(Constants.PARIS_CONSTANTS.getBounds().getCenter(), 10);
                    presenter.storeSelectedCity(Constants.PARIS_CONSTANTS.getName());
                    break;
                case R.id.buttonWarsaw:
                    animateCameraFromLocation(Constants.WARSAW_CONSTANTS.getBounds().getCenter(), 10);
                    presenter.storeSelectedCity(Constants.WARSAW_CONSTANTS.getName());
                    break;
            }
            if (alertDialog!=null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
    };

}
