/*
 * Loads the user profile when the bound ActivityProfile starts and hands it to the screen as a
 * list of contact entries and a header model. bind must come first, because the observer writes to
 * the activity. start fetches again on every call, and destroy disposes the use case.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;

import com.raltania.domain.model.user.User;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.presentation.mapper.UserDataMapper;
import com.raltania.presentation.model.viewmodel.outputmodel.ContactInfo;
import com.raltania.presentation.model.viewmodel.outputmodel.UserProfileActivityModel;
import com.raltania.presentation.view.activity.ActivityProfile;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link PresenterActivityProfile} implementation
 * based as an intermediary between the {@link ActivityProfile} and the business logic layer
 *
 */

public class DefaultPresenterActivityProfile implements PresenterActivityProfile {


    private ActivityProfile activity;


    private RetrieveUserProfileUseCase retrieveUserProfileUseCase;



    @Inject
    DefaultPresenterActivityProfile(RetrieveUserProfileUseCase retrieveUserProfileUseCase) {
        this.retrieveUserProfileUseCase = retrieveUserProfileUseCase;
    }



    @Override
    public void bind(Activity activity) {
        this.activity = (ActivityProfile) activity;
    }


    @Override
    public void create() {

    }

    @Override
    public void start() {
        // Fetching here rather than in create reloads the profile each time the screen starts
        // again.
        getUserProfile();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        retrieveUserProfileUseCase.dispose();
    }


    @Override
    public void display() {

    }


    private void getUserProfile() {
        // The use case runs with null as its parameter.
        retrieveUserProfileUseCase.execute(new UserProfileObserver(), null);
    }

    private final class UserProfileObserver extends DefaultObserver<User> {
        @Override
        public void onNext(User user) {
            // The same User is mapped twice, once into contact rows for the list and once into the
            // header model.
            List<ContactInfo> contactInfoList = UserDataMapper.transformToContactInfoList(user);
            activity.setupRecyclerView(contactInfoList);
            UserProfileActivityModel userData = UserDataMapper.transformToUserProfileActivityModel(user);
            activity.setupHeader(userData);
        }

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onComplete() {
            super.onComplete();

        }
    }

}
