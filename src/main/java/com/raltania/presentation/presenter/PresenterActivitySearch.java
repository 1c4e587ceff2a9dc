package com.raltania.presentation.presenter;

/**
 * Search screen presenter that runs a search for a typed address string.
 */
public interface PresenterActivitySearch extends PresenterActivity {

    void searchFor(String address);
}
