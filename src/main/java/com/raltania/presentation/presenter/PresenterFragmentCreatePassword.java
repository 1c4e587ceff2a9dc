package com.raltania.presentation.presenter;

import com.raltania.presentation.model.viewmodel.inputmodel.UserInput;

/**
 * Password creation presenter that receives the data the user entered as a UserInput.
 */
public interface PresenterFragmentCreatePassword extends PresenterFragment {
    void userDataEntered(final UserInput userInput);
}
