package com.raltania.presentation.presenter;

import android.support.constraint.ConstraintLayout;
import android.view.MotionEvent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.raltania.presentation.LockableScrollView;

/**
 * Presenter for an estate details screen that is created with an estate id. It receives the ready
 * GoogleMap and StreetViewPanorama, and it gets touch events together with the scroll view and
 * layout they affect. It also releases map memory and handles share, contact, proposal details and
 * delete.
 */
public interface PresenterActivityEstateDetails extends PresenterActivity {
    void create(String estateId);
    void mapReady(GoogleMap googleMap);
    void streetViewReady(final StreetViewPanorama streetViewPanorama);
    void dispatchTouchEvent(MotionEvent event, LockableScrollView scrollView, ConstraintLayout layout);
    void mapMemoryRelease();

    void share();
    void contactUser();
    void proposalDetails(String proposalId);

    void delete();
}
