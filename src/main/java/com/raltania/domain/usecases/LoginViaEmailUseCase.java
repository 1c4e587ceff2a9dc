/*
 * Signs a user in by e-mail in two chained steps. The repository first turns the User carried in
 * Params into an AccessTokenServer, and that token is then passed back to the repository to fetch
 * the user profile. The profile is the User the observable emits. Scheduling is left to the
 * UseCase superclass through the executor and post-execution thread passed to super.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.model.user.User;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class LoginViaEmailUseCase extends UseCase<User, LoginViaEmailUseCase.Params> {

    private Repository repository;

    @Inject
    public LoginViaEmailUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * flatMap starts one profile request for each token emitted. If the token step errors,
     * getUserProfile is never called and the error goes straight to the subscriber.
     */
    @Override
    Observable<User> createObservable(final Params params) {
        return repository.getAccessTokenEmailLogin(params.user).flatMap(new Function<AccessTokenServer, Observable<User>>() {
            @Override
            public Observable<User> apply(AccessTokenServer accessToken) throws Exception {
                return repository.getUserProfile(accessToken);
            }
        });
    }

    /**
     * {@link LoginViaEmailUseCase} userParams for request.
     */
    public static class Params {

        /**
         * Read directly by createObservable. Nothing checks it for null.
         */
        public final User user;

        public Params(User user) {
            this.user = user;
        }

        public User getUser() {
            return user;
        }

        public static Params forUser(User user) {
            return new Params(user);
        }
    }
}
