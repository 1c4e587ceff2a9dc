/*
 * Runs a Twitter login and reports the outcome as a SocialNetworkResponse stream. createObservable
 * hands the Params, which carry a Fragment, to LoginOperationsTwitter.getAccessToken.
 * onActivityResultOperation forwards activity results to that same LoginOperationsTwitter
 * instance, so both calls act on shared login state held there.
 */
package com.raltania.domain.usecases;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.raltania.domain.businesslogic.LoginOperationsTwitter;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.LoginResponseTwitter;
import com.raltania.domain.model.accesstoken.SocialNetworkResponse;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class LoginViaTwitterUseCase extends UseCase<SocialNetworkResponse, LoginViaTwitterUseCase.Params> {

    private Repository repository;
    /**
     * Shared by createObservable and onActivityResultOperation, so both must reach this one
     * injected instance.
     */
    private LoginOperationsTwitter loginOperationsTwitter;

    @Inject
    public LoginViaTwitterUseCase(Repository repository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread, LoginOperationsTwitter loginOperationsTwitter) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.loginOperationsTwitter = loginOperationsTwitter;
    }

    @Override
    Observable<SocialNetworkResponse> createObservable(LoginViaTwitterUseCase.Params params) {

        // The map is an identity conversion. LoginResponseTwitter is assignable to
        // SocialNetworkResponse, so each emitted value reaches the subscriber as the same object,
        // only retyped to fit the use case's declared result.
        return loginOperationsTwitter.getAccessToken(params).map(new Function<LoginResponseTwitter, SocialNetworkResponse>() {
            @Override
            public SocialNetworkResponse apply(LoginResponseTwitter loginResponseTwitter) throws Exception {
                return loginResponseTwitter;
            }
           });
    }

    /**
     * Passes requestCode, resultCode and data on unchanged; nothing is filtered or checked here.
     */
    public void onActivityResultOperation(int requestCode, int resultCode, Intent data){
        this.loginOperationsTwitter.onActivityResultOperation(requestCode, resultCode, data);
    }

    public static class Params {

        private final Fragment fragment;

        public Params(Fragment fragment){
            this.fragment = fragment;
        }

        public Fragment getFragment(){
            return fragment;
        }

        /**
         * Same as the constructor; the Fragment is stored exactly as given, with no null check.
         */
        public static LoginViaTwitterUseCase.Params forContext(Fragment fragment)
        {
            return new LoginViaTwitterUseCase.Params(fragment);
        }

    }
}
