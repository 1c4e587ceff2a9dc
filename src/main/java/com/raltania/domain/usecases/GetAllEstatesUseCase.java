/*
 * Emits the sale listings followed by the rent listings, each as a separate list from the
 * repository; the Void parameter is not read.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetAllEstatesUseCase extends UseCase<List<RealEstate>, Void> {

    private Repository repository;

    @Inject
    public GetAllEstatesUseCase(Repository repository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }


    @Override
    Observable<List<RealEstate>> createObservable(Void unused) {

        // concat subscribes to the rent source only after the sale source completes, so sale lists
        // come first and a sale error prevents the rent request.
        return Observable.concat(repository.getEstatesForSale(), repository.getEstatesForRent());
    }
}
