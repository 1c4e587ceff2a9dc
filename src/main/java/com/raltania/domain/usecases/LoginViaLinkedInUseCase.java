/*
 * Runs a LinkedIn sign-in through LoginOperationsLinkedIn. createObservable passes the
 * fragment-bearing Params to getAccessToken and widens each LoginResponseLinkedIn to
 * SocialNetworkResponse. The host must forward its activity result through
 * onActivityResultOperation so it reaches the LoginOperationsLinkedIn instance held here, the same
 * one that started the token request.
 */
package com.raltania.domain.usecases;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.raltania.domain.businesslogic.LoginOperationsLinkedIn;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.LoginResponseLinkedIn;
import com.raltania.domain.model.accesstoken.SocialNetworkResponse;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class LoginViaLinkedInUseCase extends UseCase<SocialNetworkResponse, LoginViaLinkedInUseCase.Params> {

    private Repository repository;
    private LoginOperationsLinkedIn loginOperationsLinkedIn;

    @Inject
    public LoginViaLinkedInUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LoginOperationsLinkedIn loginOperationsLinkedIn) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.loginOperationsLinkedIn = loginOperationsLinkedIn;
    }

    @Override
    Observable<SocialNetworkResponse> createObservable(final Params params) {
        // Identity map: each response is emitted as is, typed as its supertype
        // SocialNetworkResponse. Errors from getAccessToken reach the subscriber unchanged.
        return loginOperationsLinkedIn.getAccessToken(params).map(new Function<LoginResponseLinkedIn, SocialNetworkResponse>() {
            @Override
            public SocialNetworkResponse apply(LoginResponseLinkedIn user) throws Exception {
                return user;
            }
        });
    }

    /**
     * Arguments pass through unchanged, with no request-code filtering at this level.
     */
    public void onActivityResultOperation(int requestCode, int resultCode, Intent data) {
        this.loginOperationsLinkedIn.onActivityResultOperation(requestCode, resultCode, data);
    }

    /**
     * {@link LoginViaLinkedInUseCase} params for request.
     */
    public static class Params {

        /**
         * Held by strong reference for as long as this Params object lives.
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
