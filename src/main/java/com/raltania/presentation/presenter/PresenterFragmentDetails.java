package com.raltania.presentation.presenter;

/**
 * Details step presenter whose only extra action is submitting what was entered.
 */
public interface PresenterFragmentDetails extends PresenterFragment {
    void submit();
}
