/*
 * Saves a user profile through the repository and turns the repository's User answer into a
 * Boolean result.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.user.User;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class UpdateProfileLocallyUseCase extends UseCase<Boolean, User> {

    private Repository repository;

    @Inject
    UpdateProfileLocallyUseCase(Repository repository, ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<Boolean> createObservable(User user) {
        return repository.updateUserProfile(user).flatMap(new Function<User, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(User user) throws Exception {
                // Each returned User becomes a Boolean of whether it is non-null. If the
                // repository emits nothing, no Boolean is emitted, and a failure passes through as
                // an error rather than false.
                return Observable.just(user != null);
            }
        });
    }
}
