package com.raltania.presentation.presenter;

/**
 * Activity presenter for creating or updating a post, with step navigation, submit, and proposal
 * lookup by id.
 */
public interface PresenterActivityCreateUpdatePost extends PresenterActivity {

    void create(String estate);

    void navigateBack();
    void next();
    void submit();
    void proposalById(String proposalId);
}
