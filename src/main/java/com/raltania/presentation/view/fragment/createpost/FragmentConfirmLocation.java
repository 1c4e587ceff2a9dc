/*
 * Builds the step's view and its own presenter, then forwards the MapView lifecycle by hand:
 * onCreate in onCreateView, onResume, onPause, and onDestroy in onDestroyView. getMapAsync
 * delivers the GoogleMap to onMapReady, which passes it to the presenter. The presenter sets up
 * the screen through initLayout, changeTextRadius, changeForwardButton and changeInfoWindow. On
 * teardown the presenter releases the map, then the MapView is destroyed, then the presenter.
 */
package com.raltania.presentation.view.fragment.createpost;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.raltania.presentation.R;
import com.raltania.presentation.animation.AnimationsFragmentConfirmLocation;
import com.raltania.presentation.presenter.DefaultPresenterFragmentConfirmLocation;
import com.raltania.presentation.presenter.PresenterFragmentConfirmLocation;
import com.raltania.presentation.view.fragment.BaseFragment;

/**
 * Confirm-location step: the map is moved under a fixed pin; an "area" also shows its radius.
 */
public class FragmentConfirmLocation extends BaseFragment implements OnMapReadyCallback {

    private PresenterFragmentConfirmLocation presenter;

    private MapView mapView;
    private ImageView imagePin;
    private TextView textRadius;
    private TextView textInfoWindow;
    private View buttonForward;
    private final AnimationsFragmentConfirmLocation animations = new AnimationsFragmentConfirmLocation();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_location, container, false);
        mapView = view.findViewById(R.id.map_view_confirm_location);
        imagePin = view.findViewById(R.id.image_pin);
        textRadius = view.findViewById(R.id.text_radius);
        textInfoWindow = view.findViewById(R.id.text_info_window);
        buttonForward = view.findViewById(R.id.button_forward);
        buttonForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.navigateForward();
            }
        });
        presenter = new DefaultPresenterFragmentConfirmLocation();
        presenter.bind(this);
        presenter.create();
        // The map is requested only after the presenter is assigned, so onMapReady always has a
        // presenter to hand the map to.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        presenter.mapReady(googleMap);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView resumes after super. onPause does the reverse, pausing the map before super.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // mapMemoryRelease runs while the map still exists, before mapView.onDestroy, and the
        // presenter is destroyed last.
        presenter.mapMemoryRelease();
        mapView.onDestroy();
        presenter.destroy();
        super.onDestroyView();
    }

    public void initLayout(String locationType, String proposalType) {
        // Only "area" shows the radius text and the area hint. Any other type, null included, gets
        // the point hint.
        textRadius.setVisibility("area".equals(locationType) ? View.VISIBLE : View.GONE);
        textInfoWindow.setText("area".equals(locationType)
                ? R.string.confirm_location_info_area : R.string.confirm_location_info_point);
        // Any proposal type other than "purchase", null included, gets the rent pin.
        imagePin.setImageResource("purchase".equals(proposalType)
                ? R.drawable.pin_purchase : R.drawable.pin_rent);
    }

    public void changeTextRadius(String text) {
        textRadius.setText(text);
    }

    public void changeForwardButton(boolean activateForward) {
        // A disabled button ignores clicks, so navigateForward cannot be reached until the
        // presenter enables it.
        buttonForward.setEnabled(activateForward);
    }

    /**
     * The hint fades out once the user starts moving the map.
     */
    public void changeInfoWindow(String locationType) {
        // locationType is not read, so every call fades the same hint.
        animations.fadeOutInfoWindow(textInfoWindow);
    }
}
