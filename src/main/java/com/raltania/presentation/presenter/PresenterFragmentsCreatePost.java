package com.raltania.presentation.presenter;

/**
 * Post creation presenter spread across several fragments, adding one submit for all of them.
 */
public interface PresenterFragmentsCreatePost extends PresenterMultiFragments {
    void submit();
}
