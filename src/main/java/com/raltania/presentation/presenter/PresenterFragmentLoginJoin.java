package com.raltania.presentation.presenter;

import android.content.Intent;

/**
 * Social sign-in presenter with one click handler per provider. It also has a hook that forwards
 * the activity result when a provider's login screen returns.
 */
public interface PresenterFragmentLoginJoin extends PresenterFragment {
    void facebookLoginClicked();
    void twitterLoginClicked();
    void googleLoginClicked();
    void instagramLoginClicked();
    void linkedInLoginClicked();

    void postLoginActivityResult(int requestCode, int resultCode, Intent data);
}
