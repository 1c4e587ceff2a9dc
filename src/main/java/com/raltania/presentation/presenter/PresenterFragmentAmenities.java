package com.raltania.presentation.presenter;

/**
 * Amenities step presenter that records the estate type, then moves forward.
 */
public interface PresenterFragmentAmenities extends PresenterFragment {
    void navigateForward();
    void updateValueEstateType(String estateType);
}
