package com.raltania.presentation.presenter;

import android.support.v4.app.Fragment;

/**
 * Presenter tied to a support Fragment instead of an Activity, sharing the same lifecycle calls.
 */
public interface PresenterFragment extends Presenter {
    void bind(final Fragment fragment);
}
