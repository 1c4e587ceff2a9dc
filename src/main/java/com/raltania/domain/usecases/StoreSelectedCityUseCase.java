/*
 * Saves the chosen city through the repository and reports the outcome as an Observable of
 * Boolean, with the threading objects handed to the UseCase base class.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StoreSelectedCityUseCase extends UseCase<Boolean, String> {

    private Repository repository;

    @Inject
    public StoreSelectedCityUseCase(Repository repository, ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    @Override
    Observable<Boolean> createObservable(String query) {
        // The parameter named query carries the city; the repository's result is converted with
        // toObservable() to fit the UseCase return type.
        return repository.storeSelectedCity(query).toObservable();
    }
}
