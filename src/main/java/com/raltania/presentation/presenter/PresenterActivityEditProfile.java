package com.raltania.presentation.presenter;

import android.app.DatePickerDialog;

/**
 * Profile-editing presenter that also adds photos, maps spinner text to an index and builds a date
 * picker.
 */
public interface PresenterActivityEditProfile extends PresenterActivity, AddPhoto {
    int getSpinnerPosition(String spinnerText);
    void confirm();
    DatePickerDialog configureDatePicker();
}
