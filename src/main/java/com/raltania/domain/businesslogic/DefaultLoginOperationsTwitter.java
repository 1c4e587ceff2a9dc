/*
 * Runs a Twitter sign-in through the Twitter SDK and turns the OAuth token, secret and account
 * email into an RxJava stream. getAccessToken makes a new ReplaySubject, starts authorization on
 * the fragment's activity with this object as the callback, and returns the subject. The SDK's
 * result reaches success only after the host forwards its activity result through
 * onActivityResultOperation. success stores the token pair in twitterResponse and then requests
 * the email, and the email callback completes that response and emits it.
 */
package com.raltania.domain.businesslogic;

import android.content.Intent;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.LoginResponseTwitter;
import com.raltania.domain.usecases.LoginViaTwitterUseCase;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import javax.inject.Inject;

/**
 * Extending Callback lets this instance receive the authorization result directly, so it is passed
 * to authorize as the callback.
 */
public class DefaultLoginOperationsTwitter extends Callback<TwitterSession> implements LoginOperationsTwitter {

    private ReplaySubject<LoginResponseTwitter> source;
    private TwitterAuthClient twitterAuthClient;
    private ThreadExecutor threadExecutor;
    private PostExecutionThread postExecutionThread;
    /**
     * Shared between success and RequestEmailCallback: it holds the token pair until the email
     * arrives.
     */
    private LoginResponseTwitter twitterResponse;

    @Inject
    public DefaultLoginOperationsTwitter(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        this.twitterAuthClient = new TwitterAuthClient();
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        // Each getAccessToken call replaces this subject with a new one, so a subscriber is
        // replayed only the responses of the login it started.
        this.source = ReplaySubject.create();
    }

    @Override
    public Observable<LoginResponseTwitter> getAccessToken(LoginViaTwitterUseCase.Params params) {
        source = ReplaySubject.create();
        // Login starts before anyone subscribes, and the ReplaySubject keeps the later emission
        // for subscribers that arrive afterward.
        login(params);
        return source
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(Schedulers.from(threadExecutor));
    }

    private void login(LoginViaTwitterUseCase.Params params) {
        twitterAuthClient.authorize(params.getFragment().getActivity(), this);

    }

    @Override
    public void success(Result<TwitterSession> result) {
        // Keep the OAuth token pair, then ask Twitter for the account's email
        TwitterAuthToken authToken = result.data.getAuthToken();
        String token = authToken.token;
        String secret = authToken.secret;

        twitterResponse = new LoginResponseTwitter(token, secret);

        // The email is requested only after the token pair is stored, because its callback writes
        // into twitterResponse.
        requestEmail();

    }

    @Override
    public void failure(TwitterException exception) {
    }

    @Override
    public void onActivityResultOperation(int requestCode, int resultCode, Intent data) {
        twitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }

    private void requestEmail() {
        TwitterSession activeSession = TwitterCore.getInstance()
                .getSessionManager().getActiveSession();
        twitterAuthClient.requestEmail(activeSession, new RequestEmailCallback());
    }

    private class RequestEmailCallback extends Callback<String> {

        @Override
        public void success(Result<String> result) {
            twitterResponse.setEmail(result.data);
            // Emission happens only here, after the email request succeeds, so a response is never
            // emitted straight from authorization.
            source.onNext(twitterResponse);
        }

        @Override
        public void failure(TwitterException exception) {
        }
    }
}
