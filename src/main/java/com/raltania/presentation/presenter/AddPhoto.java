/*
 * Declares the calls a view makes on an add-photo presenter.
 */
package com.raltania.presentation.presenter;

import android.content.Intent;

public interface AddPhoto {
    void addImage();
    void removeImage();
    void activityResult(int requestCode, int resultCode, Intent data);
}
