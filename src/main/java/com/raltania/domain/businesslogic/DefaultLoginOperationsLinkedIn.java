/*
 * Starts LinkedIn sign-in from the fragment's activity and maps the profile handed to the
 * LinkedInSignIn callback into a LoginResponseLinkedIn of id, names, email and picture URL,
 * completing after it. An error message becomes an Exception. onActivityResultOperation forwards
 * activity results, unfiltered, to the same LinkedInSignIn that received the callback.
 */
package com.raltania.domain.businesslogic;

import android.app.Application;
import android.content.Intent;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.LoginResponseLinkedIn;
import com.raltania.domain.usecases.LoginViaLinkedInUseCase;
import com.raltania.stub.signin.LinkedInSignIn;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import javax.inject.Inject;

/**
 * LinkedIn sign-in. The member's profile arrives with the activity result, which the host must pass
 * to onActivityResultOperation.
 */
public class DefaultLoginOperationsLinkedIn implements LoginOperationsLinkedIn {

    /**
     * Shared by getAccessToken, which registers the callback, and by onActivityResultOperation,
     * which feeds it activity results.
     */
    private final LinkedInSignIn linkedInSignIn = new LinkedInSignIn();
    private ThreadExecutor threadExecutor;

    @Inject
    public DefaultLoginOperationsLinkedIn(Application application, ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
    }

    @Override
    public Observable<LoginResponseLinkedIn> getAccessToken(LoginViaLinkedInUseCase.Params params) {
        // Replays the answer to a subscriber that arrives after it.
        final ReplaySubject<LoginResponseLinkedIn> source = ReplaySubject.create();
        linkedInSignIn.signIn(params.getFragment().getActivity(), new LinkedInSignIn.Callback() {
            @Override
            public void onSuccess(LinkedInSignIn.Profile profile) {
                // profile.pictureUrl fills the imageUrl field; the email is handed to the
                // superclass inside the constructor.
                source.onNext(new LoginResponseLinkedIn(profile.id, profile.firstName,
                        profile.lastName, profile.email, profile.pictureUrl));
                source.onComplete();
            }

            @Override
            public void onError(String message) {
                source.onError(new Exception(message));
            }
        });
        return source.subscribeOn(Schedulers.from(threadExecutor));
    }

    @Override
    public void onActivityResultOperation(int requestCode, int resultCode, Intent data) {
        // Every request code is passed on; picking out the sign-in result is left to
        // LinkedInSignIn.
        linkedInSignIn.onActivityResult(requestCode, resultCode, data);
    }
}
