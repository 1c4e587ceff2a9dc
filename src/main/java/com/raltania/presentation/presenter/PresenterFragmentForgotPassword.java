package com.raltania.presentation.presenter;

import com.raltania.presentation.model.viewmodel.inputmodel.UserInput;

/**
 * Forgotten-password presenter that handles the submit click with the entered UserInput.
 */
public interface PresenterFragmentForgotPassword extends PresenterFragment {
    void submitClicked(final UserInput userInput);
}
