package com.raltania.presentation.presenter;

import android.support.v4.app.Fragment;

/**
 * Presenter shared by several fragments. Each lifecycle call passes the calling fragment, so a
 * single instance can serve all of them and tell them apart.
 */
public interface PresenterMultiFragments {
    void bindFragment(final Fragment fragment);
    void create(final Fragment fragment);
    void resume(final Fragment fragment);
    void start(final Fragment fragment);
    void pause(final Fragment fragment);
    void destroy(final Fragment fragment);
}
