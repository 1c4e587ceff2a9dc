/*
 * Static helpers that ask the input method service to show or hide the soft keyboard for an
 * activity. Showing targets the focused view and does nothing when no view has focus. Hiding falls
 * back to a new, unattached view when nothing is focused.
 */
package com.raltania.presentation.view.component;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboard {

    // Show soft keyboard
    public static void showKeyboard(Activity activity) {
        final View view = activity.getCurrentFocus();

        if (view != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // SHOW_IMPLICIT marks the request as not made explicitly by the user.
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    // Hide soft keyboard
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = activity.getCurrentFocus();
        if (view == null) {
            // A fresh view is used only so there is a view to read a window token from.
            view = new View(activity);
        }

        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
