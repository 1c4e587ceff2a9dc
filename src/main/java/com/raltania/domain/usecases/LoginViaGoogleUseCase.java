/*
 * Runs a Google sign-in through LoginOperationsGoogle. createObservable passes the
 * fragment-bearing Params to getAccessToken and widens each LoginResponseGoogle to
 * SocialNetworkResponse. The activity result of the login flow has to be forwarded through
 * onActivityResultOperation to reach the same LoginOperationsGoogle instance.
 */
package com.raltania.domain.usecases;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.raltania.domain.businesslogic.LoginOperationsGoogle;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.LoginResponseGoogle;
import com.raltania.domain.model.accesstoken.SocialNetworkResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class LoginViaGoogleUseCase extends UseCase<SocialNetworkResponse, LoginViaGoogleUseCase.Params> {

    private LoginOperationsGoogle loginOperationsGoogle;

    /**
     * Package-private, so only code in this package can construct the use case directly.
     */
    @Inject
    LoginViaGoogleUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LoginOperationsGoogle loginOperationsGoogle) {
        super(threadExecutor, postExecutionThread);
        this.loginOperationsGoogle = loginOperationsGoogle;
    }

    @Override
    Observable<SocialNetworkResponse> createObservable(final Params params) {
        // Identity map: the response object is emitted unchanged, only typed as
        // SocialNetworkResponse. Errors from getAccessToken pass through untouched.
        return loginOperationsGoogle.getAccessToken(params).map(new Function<LoginResponseGoogle, SocialNetworkResponse>() {
            @Override
            public SocialNetworkResponse apply(LoginResponseGoogle user) throws Exception {
                return user;
            }
        });
    }

    /**
     * Forwards the host's result arguments unchanged, with no filtering here.
     */
    public void onActivityResultOperation(int requestCode, int resultCode, Intent data) {
        this.loginOperationsGoogle.onActivityResultOperation(requestCode, resultCode, data);
    }

    /**
     * {@link LoginViaGoogleUseCase} params for request.
     */
    public static class Params {

        /**
         * Kept by strong reference for the life of this Params object.
         */
        private final Fragment fragment;

        public Params(Fragment fragment) {
            this.fragment = fragment;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public static Params forContext(Fragment fragment) {
            return new Params(fragment);
        }
    }
}
