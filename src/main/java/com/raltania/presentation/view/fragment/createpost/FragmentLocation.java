/*
 * Runs the location step of post creation: a city spinner, an address field with place suggestions
 * from an AdapterArrayPlaces adapter and a Places GeoDataApi client, an apartment-number field,
 * and per-type groups of info views. The presenter is injected by a Dagger component built in
 * onCreateView with a module holding this fragment, and only then are bind and create called. The
 * remaining public methods build the API client, the view groups, the animations and the
 * listeners, and are driven from outside the fragment. A location type string picks one of three
 * view lists through viewsFor, and a type change fades the old group out and the new one in.
 */
package com.raltania.presentation.view.fragment.createpost;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.raltania.presentation.R;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.animation.AnimationsFragmentLocation;
import com.raltania.presentation.di.components.DaggerFragmentLocationComponent;
import com.raltania.presentation.di.modules.ModuleFragmentLocation;
import com.raltania.presentation.model.viewmodel.CityInfo;
import com.raltania.presentation.presenter.PresenterFragmentLocation;
import com.raltania.presentation.view.adapter.AdapterArrayPlaces;
import com.raltania.presentation.view.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Location step: the city, the address with place suggestions and the apartment number. Each
 * location type ("area", "street", "address") shows its own group of views.
 */
public class FragmentLocation extends BaseFragment {

    @Inject
    PresenterFragmentLocation presenter;

    /**
     * This field is null until buildGoogleApiClient runs. onStart and onStop use it without a
     * check, so it must be built before the fragment starts.
     */
    public GoogleApiClient googleApiClient;

    private View root;
    private Spinner spinnerCity;
    private AutoCompleteTextView autoCompleteAddress;
    private EditText editApartmentNumber;
    private View buttonForward;
    /**
     * Each list is one location type's group; viewsAddress also holds the apartment field, so that
     * field's visibility follows the address type.
     */
    private List<View> viewsArea;
    private List<View> viewsStreet;
    private List<View> viewsAddress;
    private AnimationsFragmentLocation animations;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_location, container, false);
        spinnerCity = root.findViewById(R.id.spinner_city);
        autoCompleteAddress = root.findViewById(R.id.auto_complete_address);
        editApartmentNumber = root.findViewById(R.id.edit_apartment_number);
        buttonForward = root.findViewById(R.id.button_forward);
        // Injection is what assigns the presenter field, so it must precede bind and create. The
        // views are looked up first so anything create() triggers can reach them.
        DaggerFragmentLocationComponent.builder()
                .moduleFragmentLocation(new ModuleFragmentLocation(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build()
                .injectFragment(this);
        presenter.bind(this);
        presenter.create();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        // Mirrors the connect in onStart, so the client is connected only while the fragment is
        // started.
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        presenter.destroy();
        super.onDestroyView();
    }

    public void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(Places.GEO_DATA_API)
                .build();
    }

    /**
     * These lists are null until this runs, and initInfoWindows, initLayout, viewsFor and the
     * changeLayoutTo methods all read them. Arrays.asList gives fixed-size lists.
     */
    public void initViewGroups() {
        viewsArea = Arrays.asList(root.findViewById(R.id.text_info_area));
        viewsStreet = Arrays.asList(root.findViewById(R.id.text_info_street));
        // The explicit View type argument fixes the element type; otherwise findViewById's generic
        // result would be inferred together with the EditText argument.
        viewsAddress = Arrays.<View>asList(root.findViewById(R.id.text_info_address), editApartmentNumber);
    }

    /**
     * The groups are copied into a new ArrayList because the Arrays.asList lists cannot grow.
     * INVISIBLE keeps the layout space of every group until initLayout shows one.
     */
    public void initInfoWindows() {
        List<View> all = new ArrayList<>(viewsArea);
        all.addAll(viewsStreet);
        all.addAll(viewsAddress);
        for (View view : all) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void initAnimations() {
        animations = new AnimationsFragmentLocation();
    }

    public void initForwardButton() {
        buttonForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.navigateForward();
            }
        });
    }

    /**
     * A new city adapter each time, so the spinner reports its selection to the new listener.
     */
    public void initLayoutFields(AdapterView.OnItemSelectedListener citySelectListener,
                                 TextView.OnEditorActionListener apartmentEditorListener,
                                 View.OnFocusChangeListener addressFocusListener,
                                 View.OnFocusChangeListener apartmentFocusListener) {
        // The spinner positions follow the order of CityInfo.getKnownCities(), so the cityPosition
        // passed to setLayoutFieldValues indexes this same order.
        List<String> cityNames = new ArrayList<>();
        for (CityInfo city : CityInfo.getKnownCities()) {
            cityNames.add(city.getName());
        }
        spinnerCity.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, cityNames));
        spinnerCity.setOnItemSelectedListener(citySelectListener);
        editApartmentNumber.setOnEditorActionListener(apartmentEditorListener);
        autoCompleteAddress.setOnFocusChangeListener(addressFocusListener);
        editApartmentNumber.setOnFocusChangeListener(apartmentFocusListener);
    }

    /**
     * Only shows the chosen group and hides nothing, so it relies on initInfoWindows having hidden
     * all groups first.
     */
    public void initLayout(String locationType) {
        for (View view : viewsFor(locationType)) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setLayoutFieldValues(int cityPosition, String address, String apartmentNumber) {
        spinnerCity.setSelection(cityPosition);
        // Passing false as the filter argument shows the saved address without filtering the
        // adapter, so no suggestion drop-down opens.
        autoCompleteAddress.setText(address, false);
        editApartmentNumber.setText(apartmentNumber);
    }

    public void initAutoCompleteTextView(AdapterView.OnItemClickListener onItemClickListener,
                                         TextView.OnEditorActionListener onEditorActionListener,
                                         AdapterArrayPlaces adapter) {
        autoCompleteAddress.setAdapter(adapter);
        autoCompleteAddress.setOnItemClickListener(onItemClickListener);
        autoCompleteAddress.setOnEditorActionListener(onEditorActionListener);
    }

    public void dismissAutocompleteDropDown() {
        autoCompleteAddress.dismissDropDown();
    }

    public void displayAutocompleteText(String text) {
        autoCompleteAddress.setText(text, false);
    }

    /**
     * The previous type goes through viewsFor, so a null or unknown type counts as area. Going
     * from area to area therefore passes the area list as both the outgoing and the incoming
     * group.
     */
    public void changeLayoutToTypeArea(String previousType) {
        animations.fadeOutFadeIn(viewsFor(previousType), viewsArea);
    }

    public void changeLayoutToTypeStreet(String previousType) {
        animations.fadeOutFadeIn(viewsFor(previousType), viewsStreet);
    }

    public void changeLayoutToTypeAddress(String previousType) {
        animations.fadeOutFadeIn(viewsFor(previousType), viewsAddress);
    }

    /**
     * The match is exact and case-sensitive. "address" and "street" pick their lists, and anything
     * else, including null or "Street", falls back to the area views.
     */
    private List<View> viewsFor(String locationType) {
        if ("address".equals(locationType)) {
            return viewsAddress;
        }
        return "street".equals(locationType) ? viewsStreet : viewsArea;
    }
}
