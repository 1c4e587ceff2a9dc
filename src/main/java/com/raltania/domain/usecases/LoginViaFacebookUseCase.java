/*
 * Runs a Facebook sign-in through LoginOperationsFacebook. createObservable passes the
 * fragment-bearing Params to getAccessToken. Each LoginResponseFacebook it emits is then retyped
 * as a SocialNetworkResponse. The login flow's activity result must be routed back through
 * onActivityResultOperation, which forwards it to the same LoginOperationsFacebook instance this
 * use case holds.
 */
package com.raltania.domain.usecases;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.raltania.domain.businesslogic.LoginOperationsFacebook;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.LoginResponseFacebook;
import com.raltania.domain.model.accesstoken.SocialNetworkResponse;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class LoginViaFacebookUseCase extends UseCase<SocialNetworkResponse, LoginViaFacebookUseCase.Params> {

    private Repository repository;
    private LoginOperationsFacebook loginOperationsFacebook;

    @Inject
    public LoginViaFacebookUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LoginOperationsFacebook loginOperationsFacebook) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.loginOperationsFacebook = loginOperationsFacebook;
    }

    /**
     * The request code, result code and intent are passed on unchanged; no filtering happens at
     * this level, so the host can forward every result it gets.
     */
    public void onActivityResultOperation(int requestCode, int resultCode, Intent data) {
        this.loginOperationsFacebook.onActivityResultOperation(requestCode, resultCode, data);
    }

    @Override
    Observable<SocialNetworkResponse> createObservable(final Params params) {
        // The map is an identity step. Each response is returned as is and only widened to its
        // supertype SocialNetworkResponse, matching the use case's declared result type.
        return loginOperationsFacebook.getAccessToken(params).map(new Function<LoginResponseFacebook, SocialNetworkResponse>() {
            @Override
            public SocialNetworkResponse apply(LoginResponseFacebook user) throws Exception {
                return user;
            }
        });
    }

    /**
     * {@link LoginViaFacebookUseCase} params for request.
     */
    public static class Params {

        /**
         * Stored by strong reference for as long as this Params object lives.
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
