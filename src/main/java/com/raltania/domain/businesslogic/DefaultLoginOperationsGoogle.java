/*
 * Runs Google sign-in in two steps that share the source subject. getAccessToken builds the
 * options, launches the sign-in intent from the fragment and returns the subject. The host later
 * hands the activity result to onActivityResultOperation, which emits the token and email,
 * completes empty on cancel, or fails otherwise. getAccessToken must come first, because a result
 * that arrives before it finds source null and is dropped.
 */
package com.raltania.domain.businesslogic;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.LoginResponseGoogle;
import com.raltania.domain.usecases.LoginViaGoogleUseCase;
import com.raltania.presentation.R;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import javax.inject.Inject;

/**
 * Google sign-in: starts Google's sign-in activity from the fragment, and reads the account's ID
 * token and email from the result passed to onActivityResultOperation. A cancelled sign-in
 * completes without a value.
 */
public class DefaultLoginOperationsGoogle implements LoginOperationsGoogle {

    /**
     * Matched against the request code in onActivityResultOperation; results tagged with any other
     * code are ignored.
     */
    private static final int REQUEST_GOOGLE_SIGN_IN = 9001;

    private ThreadExecutor threadExecutor;
    /**
     * Replaced on every getAccessToken call, so a result is delivered only to the subject of the
     * latest call.
     */
    private ReplaySubject<LoginResponseGoogle> source;

    @Inject
    public DefaultLoginOperationsGoogle(ThreadExecutor threadExecutor) {
        this.threadExecutor = threadExecutor;
    }

    @Override
    public Observable<LoginResponseGoogle> getAccessToken(LoginViaGoogleUseCase.Params params) {
        source = ReplaySubject.create();
        Fragment fragment = params.getFragment();
        // Without requestIdToken and requestEmail, getIdToken and getEmail on the signed-in
        // account below return null.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(fragment.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        Intent signInIntent = GoogleSignIn.getClient(fragment.getActivity(), options).getSignInIntent();
        fragment.startActivityForResult(signInIntent, REQUEST_GOOGLE_SIGN_IN);
        // subscribeOn moves only the subscription onto the executor; values pushed later arrive on
        // the thread that calls onActivityResultOperation.
        return source.subscribeOn(Schedulers.from(threadExecutor));
    }

    @Override
    public void onActivityResultOperation(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GOOGLE_SIGN_IN || source == null) {
            return;
        }
        try {
            // getResult(ApiException.class) rethrows a failed sign-in as ApiException, which the
            // catch routes by status code.
            GoogleSignInAccount account =
                    GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            source.onNext(new LoginResponseGoogle(account.getIdToken(), account.getEmail()));
            source.onComplete();
        } catch (ApiException e) {
            if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                source.onComplete();
            } else {
                source.onError(e);
            }
        }
    }
}
