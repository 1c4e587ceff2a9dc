package com.raltania.presentation.presenter;

import android.content.Intent;

/**
 * Photo step presenter: adds or removes an image, takes the picker's activity result, then moves
 * forward.
 */
public interface PresenterFragmentAddPhoto extends PresenterFragment {
    void navigateForward();
    void addImage();
    void activityResult(int requestImage, int resultCode, Intent data);

    void removeImage();
}
