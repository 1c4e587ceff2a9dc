/*
 * Searches real estate by a text query: createObservable forwards the string to the repository and
 * returns its list stream, while the executor and post-execution thread are handed to the UseCase
 * base class.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchRealEstateUseCase extends UseCase<List<RealEstate>, String> {

    private Repository repository;

    @Inject
    public SearchRealEstateUseCase(Repository repository, ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    @Override
    Observable<List<RealEstate>> createObservable(String query) {
        // The query reaches the repository unchanged; no check for null or empty text is made
        // here.
        return repository.searchForEstate(query);
    }
}
