/*
 * Drives the location step of the create/update post flow: it reads and writes location fields on
 * the hosting activity's estate object, picks a city, and decides whether the location is shown as
 * an area, a street or an exact address. bind must run before create, because most methods reach
 * the fragment and activity through the fields it sets. create builds the fragment's API client,
 * then restoreEstateData fills city, address and location type from the estate's geolocation, or
 * asks GetSelectedCityUseCase for a city, and ends in initLayout. User input arrives through
 * listeners built here (typed address text, autocomplete picks resolved asynchronously, apartment
 * entries), each writing straight into the estate.
 */
package com.raltania.presentation.presenter;

import android.location.Address;
import android.location.Geocoder;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.GetSelectedCityUseCase;
import com.raltania.presentation.Constants;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.model.viewmodel.CityInfo;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;
import com.raltania.presentation.view.adapter.AdapterArrayPlaces;
import com.raltania.presentation.view.component.SoftKeyboard;
import com.raltania.presentation.view.fragment.createpost.FragmentLocation;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment-scoped presenter whose selectedCity stays null until updateValuesCity runs; several
 * steps check that null before using the city.
 */
@FragmentScope
public class DefaultPresenterFragmentLocation implements PresenterFragmentLocation {

    private static final String TAG = "PresFragLocationTag";

    private static final int LENGTH_ZERO = 0;

    /**
     * GEOCODER constants.
     */
    private static final int GEO_CODER_MAX_RESULTS = 1;

    /**
     * City selector constants.
     */
    private static final int POSITION_LONDON = 0;
    private static final int POSITION_PARIS = 1;
    private static final int POSITION_WARSAW = 2;


    /**
     * Set by bind; the activity's estate field is the shared record that every update in this
     * class writes into.
     */
    private FragmentLocation fragment;
    private ActivityCreateUpdatePost activity;

    /**
     * setupAutocompleteField reads this city's country and bounds, so a city has to be chosen
     * before the autocomplete is built.
     */
    private CityInfo selectedCity;

    private GetSelectedCityUseCase getSelectedCityUseCase;

    /**
     * Built through DefaultPresenterFragmentLocation_Factory; fragment and activity stay null
     * until bind is called.
     */
    @Inject
    public DefaultPresenterFragmentLocation(GetSelectedCityUseCase getSelectedCityUseCase) {
        this.getSelectedCityUseCase = getSelectedCityUseCase;
    }

    @Override
    public void create() {
        // The API client must exist before setupAutocompleteField hands fragment.googleApiClient
        // to the adapter.
        fragment.buildGoogleApiClient();
        restoreEstateData();
    }

    @Override
    public void display() {

    }

    @Override
    public void destroy() {
        // Disposes the city lookup that restoreEstateData may have started.
        getSelectedCityUseCase.dispose();
    }

    @Override
    public void bind(Fragment fragment) {
        // Both casts throw ClassCastException if the fragment is not a FragmentLocation or its
        // activity is not an ActivityCreateUpdatePost.
        this.fragment = (FragmentLocation) fragment;
        activity = (ActivityCreateUpdatePost) this.fragment.getActivity();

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


    @Override
    public void navigateForward() {
        activity.navigateForward();
    }

    /**
     * First wires the fields with a city listener that does nothing; only when a city is known
     * does it wire them again with the real city listener, set the layout for the estate's
     * location type and fill the spinner, address and apartment from the estate. It runs at the
     * end of restoreEstateData and again from SelectedCityObserver, so the second pass happens
     * once the lookup has supplied a city.
     */
    @Override
    public void initLayout() {

        fragment.initViewGroups();
        fragment.initInfoWindows();
        fragment.initAnimations();
        fragment.initForwardButton();

        fragment.initLayoutFields(new AdapterView.OnItemSelectedListener() {
                                          @Override
                                          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                          }

                                          @Override
                                          public void onNothingSelected(AdapterView<?> parent) {

                                          }
                                      },
                createOnEditActionListenerApartment(),
                createOnFocusChangeListenerAddress(),
                createOnFocusChangeListenerApartment());


        if (selectedCity != null) {

            fragment.initLayoutFields(createCitySelectListener(),
                    createOnEditActionListenerApartment(),
                    createOnFocusChangeListenerAddress(),
                    createOnFocusChangeListenerApartment());

            fragment.initLayout(activity.estate.getLocationType());

            fragment.setLayoutFieldValues(getSpinnerPosition(activity.estate.getCityName()),
                    activity.estate.getAddress(),
                    activity.estate.getApartmentNumber());

        }
    }

    private int getSpinnerPosition(String cityName) {
        return 0;
    }

    /**
     * Rebuilds the address autocomplete for the chosen city: suggestions are filtered to addresses
     * in selectedCity's country and the adapter gets the city's bounds and the fragment's API
     * client. Picks go to createOnItemClickListener and the Done key to confirmAddressInputText.
     */
    private void setupAutocompleteField() {

        AutocompleteFilter filter = createFilter(selectedCity.getCountry());

        final AdapterArrayPlaces adapterArrayPlaces = createAdapterArrayPlaces(filter,
                selectedCity.getBounds());

        adapterArrayPlaces.setGoogleApiClient(fragment.googleApiClient);

        AdapterView.OnItemClickListener onItemClickListener = createOnItemClickListener(adapterArrayPlaces);

        TextView.OnEditorActionListener onEditorActionListener = createOnEditActionListenerAddress();

        fragment.initAutoCompleteTextView(onItemClickListener,
                onEditorActionListener, adapterArrayPlaces);

    }

    /**
     * Acts only when the text differs from the stored address: empty text switches to area mode
     * and stores an empty address with the city's location, other text switches to street mode and
     * stores it. Example: stored "Main St" and input "" gives area mode with address ""; entering
     * "Main St" again changes nothing. The drop-down is dismissed in every case.
     */
    private void confirmAddressInputText(String string) {

        if (hasTextChanged(string)) {

            final String type = getLocationTypeForInput(string);

            switch (type) {
                case "area":
                    changeLayoutToType("area");
                    // With no city chosen the layout type still changes, but address and location
                    // are left as they were.
                    if (selectedCity != null) {
                        updateValuesAddress("", selectedCity.getLocation());
                    }
                    break;
                case "street":
                    changeLayoutToType("street");
                    if (selectedCity != null) {
                        updateValuesAddress(string, selectedCity.getLocation());
                    }
                    break;
            }

        }

        fragment.dismissAutocompleteDropDown();

    }

    /**
     * The previous type is passed so the fragment can move away from it, and the new type is
     * recorded only when it differs; the stored type must be non-null, or hasTypeChanged throws
     * NullPointerException.
     */
    private void changeLayoutToType(String type) {
        final String currentType = activity.estate.getLocationType();
        if (hasTypeChanged(currentType, type)) {
            switch (type) {
                case "area":
                    fragment.changeLayoutToTypeArea(currentType);
                    break;
                case "street":
                    fragment.changeLayoutToTypeStreet(currentType);
                    break;
                case "address":
                    fragment.changeLayoutToTypeAddress(currentType);
                    break;
            }
            updateValueLocationType(type);
        }

    }

    /**
     * Each type sets its own zoom and perimeter: address 18 and street 15 clear the perimeter,
     * while area zooms out to 8.2 with perimeter 1000. Any other string changes nothing.
     */
    private void updateValueLocationType(String type) {
        switch (type) {
            case "address":
                activity.estate.setLocationType("address");
                activity.estate.setZoom(18.0F);
                activity.estate.setPerimeter(null);
                break;
            case "street":
                activity.estate.setLocationType("street");
                activity.estate.setZoom(15.0F);
                activity.estate.setPerimeter(null);
                break;
            case "area":
                activity.estate.setLocationType("area");
                activity.estate.setZoom(8.2F);
                activity.estate.setPerimeter(1000);
                break;
        }
    }

    /**
     * A null address keeps the stored one, but an empty string overwrites it, which is how area
     * mode clears the address.
     */
    private void updateValuesAddress(String address, LatLng location) {
        if (address != null) {
            activity.estate.setAddress(address);
        }
        updateValuesLocation(location);

    }

    /**
     * A null location leaves the stored location in place.
     */
    private void updateValuesLocation(LatLng location) {
        if (location != null) {
            activity.estate.setLocation(location);
        }
    }

    private void updateValueApartmentNumber(String apartmentNumber) {
        if (apartmentNumber != null) {
            activity.estate.setApartmentNumber(apartmentNumber);
        }
    }

    /**
     * Only null is skipped; Integer.parseInt throws NumberFormatException on empty or non-numeric
     * text.
     */
    private void updateValueFloorNumber(String floorNumberString) {
        if (floorNumberString != null) {
            activity.estate.setFloorNumber(Integer.parseInt(floorNumberString));
        }
    }


    /**
     * Sets selectedCity to Constants.FRANCE_CENTER_CONSTANTS and copies its name, currency, area
     * unit, bounds and size limits into the estate. Price limits come from the purchase values
     * when the proposal type is "purchase", and from the rental values for any other type, null
     * included.
     */
    private void updateValuesCity(String cityName) {

        selectedCity = Constants.FRANCE_CENTER_CONSTANTS;

        activity.estate.setCityName(selectedCity.getName());
        activity.estate.setCurrency(selectedCity.getCurrency());
        activity.estate.setAreaUnit(selectedCity.getAreaUnit());
        activity.estate.setCountryBounds(selectedCity.getBounds());

        if ("purchase".equals(activity.estate.getProposalType())) {
            activity.estate.setPriceLimitMin(selectedCity.getPriceLimitMinPurchase());
            activity.estate.setPriceLimitMax(selectedCity.getPriceLimitMaxPurchase());
        } else {
            activity.estate.setPriceLimitMin(selectedCity.getPriceLimitMinRental());
            activity.estate.setPriceLimitMax(selectedCity.getPriceLimitMaxRental());
        }

        activity.estate.setSizeLimitMin(selectedCity.getSizeLimitMin());
        activity.estate.setSizeLimitMax(selectedCity.getSizeLimitMax());

        // Country bounds were stored above, so this check uses the new city; a null location or
        // one outside the bounds is replaced by the city's location.
        if (!isLocationInCityBounds(activity.estate.getLocation())) {
            updateValuesLocation(selectedCity.getLocation());
        }

    }


    /**
     * The city is applied before the autocomplete is rebuilt, because setupAutocompleteField reads
     * selectedCity's country and bounds.
     */
    private AdapterView.OnItemSelectedListener createCitySelectListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectCityBySpinner(position);
                setupAutocompleteField();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

    }

    /**
     * A pick shows its text and hides the keyboard at once, while layout type and coordinates wait
     * for the asynchronous place lookup.
     */
    private AdapterView.OnItemClickListener createOnItemClickListener(final AdapterArrayPlaces adapterArrayPlaces) {
        return new AdapterView.OnItemClickListener() {
            // Holds the picked text between the click and the lookup callback, which stores it as
            // the address.
            private String selectedItemName;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final AdapterArrayPlaces.PlaceAutocomplete place = adapterArrayPlaces.getItem(position);

                if (place != null) {
                    selectedItemName = place.toString();
                    Places.GeoDataApi.getPlaceById(fragment.googleApiClient, place.placeId.toString()).setResultCallback(createResultCallbackBuffer());
                    SoftKeyboard.hideKeyboard(activity);
                    fragment.displayAutocompleteText(selectedItemName);
                }

            }

            private ResultCallback<PlaceBuffer> createResultCallbackBuffer() {

                return new ResultCallback<PlaceBuffer>() {
                    @Override
                    public void onResult(@NonNull PlaceBuffer places) {
                        // On success the first place decides the layout: a street-address type
                        // gives address mode, anything else street mode. The buffer is released
                        // whether or not the lookup succeeded.
                        if (places.getStatus().isSuccess()) {
                            Place myLocation = places.get(0);
                            if (isPlaceTypeAddress(myLocation)) {
                                changeLayoutToType("address");
                            } else {
                                changeLayoutToType("street");
                            }
                            updateValuesAddress(selectedItemName, myLocation.getLatLng());
                        }
                        places.release();
                    }
                };
            }


            private boolean isPlaceTypeAddress(Place place) {
                // A place with null types counts as not an address.
                return place.getPlaceTypes() != null && place.getPlaceTypes().contains(Place.TYPE_STREET_ADDRESS);
            }

        };
    }

    private TextView.OnEditorActionListener createOnEditActionListenerAddress() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done confirms the address text the same way losing focus does; returning false
                // leaves the Done key unconsumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String string = v.getText().toString().trim();
                    confirmAddressInputText(string);
                }
                return false;
            }
        };
    }

    private TextView.OnEditorActionListener createOnEditActionListenerApartment() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty apartment string is stored as well, since only null is skipped.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String string = v.getText().toString().trim();
                    updateValueApartmentNumber(string);
                }
                return false;
            }
        };
    }

    private View.OnFocusChangeListener createOnFocusChangeListenerAddress() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The cast relies on this listener being attached to the address
                    // AutoCompleteTextView.
                    String string = ((AutoCompleteTextView) v).getText().toString().trim();
                    confirmAddressInputText(string);
                }
            }
        };
    }

    private View.OnFocusChangeListener createOnFocusChangeListenerApartment() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String string = ((EditText) v).getText().toString().trim();
                    updateValueApartmentNumber(string);
                }
            }
        };
    }




    /**
     * Limits autocomplete to address results in the given country.
     */
    private AutocompleteFilter createFilter(String country) {
        return new AutocompleteFilter.Builder()
                .setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS)
                .setCountry(country)
                .build();
    }

    private AdapterArrayPlaces createAdapterArrayPlaces(AutocompleteFilter filter, LatLngBounds bounds) {
        return new AdapterArrayPlaces(activity,
                android.R.layout.simple_list_item_1,
                bounds,
                filter);
    }

    /**
     * False for a null location, so callers treat a missing location as outside the bounds.
     */
    private boolean isLocationInCityBounds(LatLng location) {
        return (location != null) && activity.estate.getCountryBounds().contains(location);
    }

    /**
     * True when no address is stored yet, so the first input always counts as a change.
     */
    private boolean hasTextChanged(String text) {
        return (activity.estate.getAddress() == null || !activity.estate.getAddress().equals(text));
    }

    private String getLocationTypeForInput(String text) {
        // Callers pass trimmed text: "" gives "area", while any other text such as "12" gives
        // "street".
        return (text.length() == LENGTH_ZERO) ? "area" : "street";
    }

    private boolean hasTypeChanged(String currentType, String type) {
        return !currentType.equals(type);
    }

    private void selectCityBySpinner(int position) {
        updateValuesCity("paris");
    }

    /**
     * updateValuesCity runs for each known city whose bounds contain the location; if none match,
     * the city is left unchanged.
     */
    private void selectCityByLocation(LatLng location) {

        for (CityInfo city : CityInfo.getKnownCities()) {
            if (city.getBounds().contains(location)) {
                updateValuesCity(city.getName());
            }
        }
    }

    /**
     * Reverse-geocodes a single result synchronously; if it succeeds, the first address line, with
     * city and country trimmed by CityInfo, is stored with the location. An IOException is printed
     * and leaves address and location unchanged.
     */
    private void selectAddressByLocation(LatLng location) {

        Geocoder geocoder = new Geocoder(activity);
        List<Address> addresses;

        try {
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, GEO_CODER_MAX_RESULTS);
            if (addresses != null && !addresses.isEmpty()) {
                final String address = CityInfo.trimCityCountryFromAddress(addresses.get(0).getAddressLine(0));
                updateValuesAddress(address, location);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the estate's geolocation differs from the buffered one, buffer and location take the new
     * value; a non-null value sets city, address and address mode from the coordinates, and null
     * starts the city lookup. Otherwise a stored city name is applied again, or the lookup starts
     * when there is none. initLayout runs at the end either way, before any lookup result arrives.
     */
    private void restoreEstateData() {

        final LatLng estateLocation = activity.estate.getGeoLocation();

        if (hasDataChanged(estateLocation)) {

            updateValueGeolocationBuffer(estateLocation);
            updateValuesLocation(estateLocation);

            if (estateLocation != null) {
                selectCityByLocation(estateLocation);
                selectAddressByLocation(estateLocation);
                updateValueLocationType("address");
            } else {
                getSelectedCityUseCase.execute(new SelectedCityObserver(), null);
            }


        } else {
            final String city = activity.estate.getCityName();
            if (city == null) {
                getSelectedCityUseCase.execute(new SelectedCityObserver(), null);
            } else {
                updateValuesCity(city);
            }
        }

        initLayout();
    }

    private boolean hasDataChanged(LatLng estateLocation) {
        return hasGeoLocationChanged(estateLocation);
    }

    private void updateValueGeolocationBuffer(LatLng location) {
        activity.estate.setGeoLocationBuffer(location);
    }

    private boolean hasGeoLocationChanged(LatLng estateLocation) {
        // Compares by reference: false only when both are the same LatLng object or both are null,
        // so with no geolocation and nothing buffered the unchanged branch runs.
        return !(estateLocation == activity.estate.getGeoLocationBuffer());
    }

    private boolean isLocationInKnownCity() {
        boolean locationFound = false;
        LatLng location = activity.estate.getGeoLocation();
        for (CityInfo city : CityInfo.getKnownCities()) {
            if (city.getBounds().contains(location)) {
                locationFound = true;
                break;
            }
        }
        return locationFound;
    }



    /**
     * On a non-null name, and also on error, it applies a city, stores an empty address with the
     * city's location, switches to area mode and rebuilds the layout, so initLayout's second pass
     * now runs with selectedCity set. A null name changes nothing.
     */
    private final class SelectedCityObserver extends DefaultObserver<String> {
        @Override
        public void onNext(String result) {
            Log.v(TAG, "city name :" + result);
            if (result != null) {
                updateValuesCity(result);
                updateValuesAddress("", selectedCity.getLocation());
                updateValueLocationType("area");
                initLayout();
            }
        }

        @Override
        public void onError(Throwable e) {
            Log.v(TAG, "ERROR city ");
            updateValuesCity("paris");
            updateValuesAddress("", selectedCity.getLocation());
            updateValueLocationType("area");
            initLayout();
        }

        @Override
        public void onComplete() {
            super.onComplete();

        }
    }
}
