package com.raltania.presentation.presenter;

/**
 * Public profile presenter created from a user's id, first and last names, and profile image.
 */
public interface PresenterActivityPublicProfile  extends PresenterActivity {

    void create(String userId, String firstName, String lastName, String imageProfile);
}
