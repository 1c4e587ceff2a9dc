/*
 * Sets up the public profile screen from user fields handed to create. It lays out the activity,
 * starts its pager for the given user id, and fills the header with the joined name and photo URL.
 * bind must run first, since create calls into the activity.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;

import com.raltania.presentation.view.activity.ActivityPublicProfile;

import javax.inject.Inject;

public class DefaultPresenterActivityPublicProfile implements PresenterActivityPublicProfile {
    private ActivityPublicProfile activity;

    @Inject
    DefaultPresenterActivityPublicProfile() {
    }

    @Override
    public void bind(Activity activity) {
        this.activity = (ActivityPublicProfile)activity;
    }

    @Override
    public void create() {
    }

    @Override
    public void create(String userId, String userName, String userLastName, String userPhotoUrl) {
        activity.initLayout();
        activity.initPager(userId);
        // The two parts are joined with one space, e.g. "A" and "B" give "A B". A null part
        // appears as the text "null".
        String userCompleteName = userName + " " + userLastName;
        activity.initHeader(userCompleteName, userPhotoUrl);
    }

    @Override
    public void display() {

    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
