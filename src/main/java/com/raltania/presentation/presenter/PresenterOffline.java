package com.raltania.presentation.presenter;

/**
 * Callbacks for losing connectivity and for the user asking to refresh.
 */
public interface PresenterOffline {
    void onOffline();
    void onRefresh();
}
