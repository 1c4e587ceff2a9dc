package com.raltania.presentation.presenter;

import com.google.android.gms.maps.GoogleMap;

/**
 * Location confirmation step presenter that receives the ready GoogleMap, releases map memory and
 * moves forward.
 */
public interface PresenterFragmentConfirmLocation extends PresenterFragment {

    void navigateForward();

    void mapReady(final GoogleMap googleMap);

    void mapMemoryRelease();
}
