/*
 * Chains two repository calls: it fetches the stored access token, passes it with the given user
 * to updateProfile, and maps the result to true. An error from either call ends the stream with
 * that error. If the token stream is empty, updateProfile is never called.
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

/**
 * Sends the edited profile with the stored access token and emits true once the updated profile
 * is stored.
 */
public class UpdateProfileUseCase extends UseCase<Boolean, User> {

    private Repository repository;

    @Inject
    public UpdateProfileUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * user is final so that the anonymous Function can capture it.
     */
    @Override
    Observable<Boolean> createObservable(final User user) {
        return repository.provideAccessToken().flatMap(new Function<AccessTokenServer, Observable<User>>() {
            @Override
            public Observable<User> apply(AccessTokenServer accessTokenServer) throws Exception {
                return repository.updateProfile(user, accessTokenServer);
            }
        }).map(new Function<User, Boolean>() {
            @Override
            public Boolean apply(User updated) throws Exception {
                // The updated User is not inspected; every value that updateProfile emits becomes
                // true.
                return true;
            }
        });
    }
}
