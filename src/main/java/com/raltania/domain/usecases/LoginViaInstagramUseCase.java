/*
 * Runs an Instagram sign-in through LoginOperationsInstagram. createObservable passes the
 * fragment-bearing Params to getAccessToken and widens each LoginResponseInstagram it emits to
 * SocialNetworkResponse. Unlike the Facebook, Google and LinkedIn use cases in this package, this
 * class defines no onActivityResultOperation, so no activity result is routed through it.
 */
package com.raltania.domain.usecases;

import android.support.v4.app.Fragment;

import com.raltania.domain.businesslogic.LoginOperationsInstagram;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.LoginResponseInstagram;
import com.raltania.domain.model.accesstoken.SocialNetworkResponse;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class LoginViaInstagramUseCase extends UseCase<SocialNetworkResponse, LoginViaInstagramUseCase.Params> {

    private Repository repository;
    private LoginOperationsInstagram loginOperationsInstagram;

    @Inject
    public LoginViaInstagramUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LoginOperationsInstagram loginOperationsInstagram) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.loginOperationsInstagram = loginOperationsInstagram;
    }

    @Override
    Observable<SocialNetworkResponse> createObservable(final Params params) {
        // The map returns each response unchanged. It only retypes it to the SocialNetworkResponse
        // supertype so the observable matches the use case's result type.
        return loginOperationsInstagram.getAccessToken(params).map(new Function<LoginResponseInstagram, SocialNetworkResponse>() {
            @Override
            public SocialNetworkResponse apply(LoginResponseInstagram user) throws Exception {
                return user;
            }
        });
    }

    /**
     * {@link LoginViaInstagramUseCase} params for request.
     */
    public static class Params {

        /**
         * Strongly referenced for as long as this Params instance is kept.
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
