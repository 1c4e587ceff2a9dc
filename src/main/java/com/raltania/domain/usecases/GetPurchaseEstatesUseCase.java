/*
 * Wraps the repository request for estates listed for sale as a parameterless use case.
 * createObservable returns Repository.getEstatesForSale() directly, and the executors go to the
 * superclass.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetPurchaseEstatesUseCase extends UseCase<List<RealEstate>, Void> {
    private Repository repository;

    @Inject
    public GetPurchaseEstatesUseCase(Repository repository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<List<RealEstate>> createObservable(Void input) {
        return this.repository.getEstatesForSale();
    }
}
