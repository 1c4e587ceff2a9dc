package com.raltania.presentation.presenter;

import com.raltania.presentation.model.viewmodel.inputmodel.UserInput;

/**
 * Email login presenter that receives the data the user entered as a UserInput when clicked.
 */
public interface PresenterFragmentLogin extends PresenterFragment {
    void emailLoginClicked(final UserInput userInput);
}
