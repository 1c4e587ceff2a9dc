/*
 * getAccessToken starts a Facebook login and returns a stream that the SDK callbacks later
 * complete. The source field connects the two. Each call to getAccessToken replaces source, so the
 * callbacks always feed the most recently created subject. The constructor registers this object
 * with the process-wide LoginManager, so every result that reaches its CallbackManager ends in
 * onSuccess, onCancel or onError.
 */
package com.raltania.domain.businesslogic;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.LoginResponseFacebook;
import com.raltania.domain.usecases.LoginViaFacebookUseCase;

import org.json.JSONObject;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import javax.inject.Inject;

/**
 * Facebook sign-in through the SDK's LoginManager. The login activity's result must reach
 * onActivityResultOperation; on success the account's email is asked from the Graph API and emitted
 * with the token. A cancelled login completes without a value.
 */
public class DefaultLoginOperationsFacebook implements LoginOperationsFacebook,
        FacebookCallback<LoginResult> {

    /**
     * LoginManager reports results through this manager only when onActivityResultOperation
     * forwards them to it.
     */
    private final CallbackManager callbackManager;
    /**
     * Backs the scheduler that getAccessToken subscribes on.
     */
    private ThreadExecutor threadExecutor;
    /**
     * The callbacks read this field, so they rely on getAccessToken having run first.
     */
    private ReplaySubject<LoginResponseFacebook> source;

    @Inject
    public DefaultLoginOperationsFacebook(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.callbackManager = CallbackManager.Factory.create();
        // Binds this object to the manager built just above, so forwarded results reach the three
        // callbacks below.
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    @Override
    public Observable<LoginResponseFacebook> getAccessToken(LoginViaFacebookUseCase.Params params) {
        // A new subject per login; it replays the result to a subscriber that arrives late.
        source = ReplaySubject.create();
        // Asks only for the email read permission. The fragment launches the login screen.
        LoginManager.getInstance().logInWithReadPermissions(params.getFragment(),
                Collections.singletonList("email"));
        // subscribeOn only moves the subscription. Values still arrive on the thread that calls
        // onNext, which here is the Graph reply's callback thread.
        return source.subscribeOn(Schedulers.from(threadExecutor));
    }

    @Override
    public void onActivityResultOperation(int requestCode, int resultCode, Intent data) {
        // Must be called from the host's onActivityResult. Without it, none of the three callbacks
        // runs and the stream never ends.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        final AccessToken token = loginResult.getAccessToken();
        // Captured now, so the asynchronous Graph reply completes this login's subject even if
        // getAccessToken replaces source in the meantime.
        final ReplaySubject<LoginResponseFacebook> login = source;
        GraphRequest request = GraphRequest.newMeRequest(token,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // No email when the account has none or the request failed.
                        String email = object != null ? object.optString("email", null) : null;
                        // The token is emitted even without an email, so callers must accept a
                        // null email.
                        login.onNext(new LoginResponseFacebook(token.getToken(), email));
                        // Completes right after the single value, so subscribers see exactly one
                        // item.
                        login.onComplete();
                    }
                });
        Bundle parameters = new Bundle();
        // Limits the /me reply to the email field.
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        // Runs asynchronously, so the subject gets its value only when the reply returns.
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        // Ends the stream empty. Code that needs a token must treat completion without a value as
        // a cancelled login.
        source.onComplete();
    }

    @Override
    public void onError(FacebookException error) {
        // Passes the SDK's FacebookException to subscribers unchanged, and no retry is attempted.
        source.onError(error);
    }
}
