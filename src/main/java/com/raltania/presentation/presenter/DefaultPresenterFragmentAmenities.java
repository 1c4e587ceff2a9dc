/*
 * Runs the amenities step of the post form, keeping its data in the estate held by
 * ActivityCreateUpdatePost. bind must precede create, because create reads the estate and fills in
 * defaults for a missing estate type or amenity map before handing them to the fragment. Later
 * type changes go straight to the estate, and navigateForward hands control back to the activity.
 */
package com.raltania.presentation.presenter;

import android.support.v4.app.Fragment;

import com.raltania.presentation.Constants;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.model.viewmodel.inputmodel.EstateInput;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;
import com.raltania.presentation.view.fragment.createpost.FragmentAmenities;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class DefaultPresenterFragmentAmenities implements PresenterFragmentAmenities {

    private FragmentAmenities fragment;
    private ActivityCreateUpdatePost activity;

    /* ---------- START Presenter Methods ---------- */

    @Inject
    public DefaultPresenterFragmentAmenities() {}

    @Override
    public void create() {
        restoreEstateData();
    }

    @Override
    public void bind(Fragment fragment) {
        this.fragment = (FragmentAmenities)fragment;
        // The casts throw ClassCastException if the fragment or its activity has another type.
        this.activity = (ActivityCreateUpdatePost)fragment.getActivity();
    }

    @Override
    public void start() {}

    @Override
    public void display() {}

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {}

    /* ---------- END Presenter Methods ---------- */


    private void restoreEstateData() {
        String estateType = activity.estate.getEstateType();
        if (estateType == null) {
            // Default type when none was chosen; it is read back through the getter so the
            // fragment gets what the estate holds.
            activity.estate.setEstateType("not_important");
            estateType = activity.estate.getEstateType();
        }

        Map<String, Integer> amenitiesInteger = activity.estate.getHashMapAmenitiesInteger();
        if (amenitiesInteger == null) {
            // A new map starts each counted amenity at Constants.AMENITY_QUANTITY_MIN, and the
            // boolean map below starts each amenity at false.
            amenitiesInteger = createMapAmenitiesInteger();
            activity.estate.setHashMapAmenitiesInteger(amenitiesInteger);
            amenitiesInteger = activity.estate.getHashMapAmenitiesInteger();
        }

        Map<String, Boolean> amenitiesBoolean = activity.estate.getHashMapAmenitiesBoolean();
        if (amenitiesBoolean == null) {
            amenitiesBoolean = createMapAmenitiesBoolean();
            activity.estate.setHashMapAmenitiesBoolean(amenitiesBoolean);
            amenitiesBoolean = activity.estate.getHashMapAmenitiesBoolean();
        }

        // The fragment always receives non-null values here, since each missing one was filled in
        // above.
        fragment.initLayout(estateType, amenitiesInteger, amenitiesBoolean);
    }

    /**
     * Updates the value of the estateType field in EstateInput. Null values are ignored.
     */
    @Override
    public void updateValueEstateType(String estateType) {
        if (estateType != null) {
            activity.estate.setEstateType(estateType);
        }
    }

    @Override
    public void navigateForward() {
        this.activity.navigateForward();
    }

    private Map<String, Integer> createMapAmenitiesInteger() {
        Map<String, Integer> mapAmenities = new HashMap<>();
        for (String amenity: EstateInput.AMENITY_LIST_INTEGER) {
            // Duplicate names in the amenity list collapse into one key.
            mapAmenities.put(amenity, Constants.AMENITY_QUANTITY_MIN);
        }
        return mapAmenities;
    }

    private Map<String, Boolean> createMapAmenitiesBoolean() {
        Map<String, Boolean> mapAmenities = new HashMap<>();
        for (String amenity: EstateInput.AMENITY_LIST_BOOLEAN) {
            mapAmenities.put(amenity, false);
        }
        return mapAmenities;
    }
}
