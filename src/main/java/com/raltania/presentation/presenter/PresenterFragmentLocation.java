package com.raltania.presentation.presenter;

/**
 * Location step presenter that sets up its layout and moves forward.
 */
public interface PresenterFragmentLocation extends PresenterFragment {
    void initLayout();
    void navigateForward();
}
