package com.raltania.presentation.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Login activity presenter: completes authentication, forwards activity results, handles back
 * navigation and opens a given fragment.
 */
public interface PresenterActivityLogin extends PresenterActivity {
    void finishAuthentication();
    void activityResult(int requestCode, int resultCode, Intent data);
    void navigateBack();

    void openFragment(Fragment fragment);
}
