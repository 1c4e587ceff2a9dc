package com.raltania.presentation.presenter;

/**
 * Proposals list presenter whose create variant takes the id of the estate to show.
 */
public interface PresenterActivityProposals extends PresenterActivity {

    void create(String estateId);
}
