/*
 * Returns the repository's retrieveUserProfile stream as the use case result; there are no
 * parameters.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.user.User;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RetrieveUserProfileUseCase extends UseCase<User, Void> {

    private Repository repository;

    @Inject
    public RetrieveUserProfileUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<User> createObservable(final Void response)
    {
        // The Void argument is never read, which is why callers such as MessageReadUseCase pass
        // null.
        return this.repository.retrieveUserProfile();
    }
}
