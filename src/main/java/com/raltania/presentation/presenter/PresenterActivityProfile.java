package com.raltania.presentation.presenter;

/**
 * Profile screen presenter that adds nothing beyond the activity binding and lifecycle calls.
 */
public interface PresenterActivityProfile extends PresenterActivity {
}
