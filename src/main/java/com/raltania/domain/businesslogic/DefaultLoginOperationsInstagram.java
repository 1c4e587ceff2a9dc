/*
 * Starts Instagram sign-in from the fragment's activity and turns the InstagramSignIn callback
 * into an Observable. On success it emits one LoginResponseInstagram with the token and completes;
 * on failure it ends the stream with an Exception carrying the message. Each call builds its own
 * subject, so calls share no result state.
 */
package com.raltania.domain.businesslogic;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.LoginResponseInstagram;
import com.raltania.domain.usecases.LoginViaInstagramUseCase;
import com.raltania.stub.signin.InstagramSignIn;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import javax.inject.Inject;

/**
 * Instagram sign-in. It answers through its own callback, so no activity result is needed; the
 * access token is emitted without an email.
 */
public class DefaultLoginOperationsInstagram implements LoginOperationsInstagram {

    /**
     * One sign-in helper per instance, created with the object and reused for every getAccessToken
     * call.
     */
    private final InstagramSignIn instagramSignIn = new InstagramSignIn();
    private ThreadExecutor threadExecutor;

    @Inject
    public DefaultLoginOperationsInstagram(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
    }

    @Override
    public Observable<LoginResponseInstagram> getAccessToken(LoginViaInstagramUseCase.Params params) {
        // Replays the answer to a subscriber that arrives after it.
        final ReplaySubject<LoginResponseInstagram> source = ReplaySubject.create();
        instagramSignIn.signIn(params.getFragment().getActivity(), new InstagramSignIn.Callback() {
            @Override
            public void onSuccess(String accessToken) {
                source.onNext(new LoginResponseInstagram(accessToken));
                source.onComplete();
            }

            @Override
            public void onError(String message) {
                // The message string is wrapped in a plain Exception, so subscribers read it
                // through getMessage.
                source.onError(new Exception(message));
            }
        });
        // The subject exists before anyone subscribes, so a callback that fires early is still
        // replayed.
        return source.subscribeOn(Schedulers.from(threadExecutor));
    }
}
