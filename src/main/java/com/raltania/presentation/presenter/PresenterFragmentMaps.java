package com.raltania.presentation.presenter;

/**
 * Map fragment presenter that stores the city the user picked, identified by place id.
 */
public interface PresenterFragmentMaps extends PresenterFragment {
    void storeSelectedCity(final String placeId);
}
