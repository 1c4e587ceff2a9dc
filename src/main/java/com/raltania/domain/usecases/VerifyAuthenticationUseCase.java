package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Emits whether a server access token is stored. It takes no params, so callers pass null.
 */
public class VerifyAuthenticationUseCase extends UseCase<Boolean, Void> {

    private Repository repository;

    @Inject
    public VerifyAuthenticationUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<Boolean> createObservable(Void params) {
        return repository.isUserLoggedIn();
    }
}
