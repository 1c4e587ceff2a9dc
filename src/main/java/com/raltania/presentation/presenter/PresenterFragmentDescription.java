package com.raltania.presentation.presenter;

/**
 * Description step presenter whose only extra action is moving to the next step.
 */
public interface PresenterFragmentDescription extends PresenterFragment {
    void navigateForward();
}
