package com.raltania.presentation.presenter;

import android.app.Activity;

/**
 * Presenter tied to an Activity, which bind must supply before lifecycle calls use it.
 */
public interface PresenterActivity extends Presenter {
    void bind(final Activity activity);
}
