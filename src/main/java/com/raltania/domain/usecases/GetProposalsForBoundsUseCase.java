/*
 * Wraps the repository query for real estates within map bounds as a use case. createObservable
 * takes the Bounds from Params and passes it to Repository.getProposalsForBounds. The executors go
 * to the superclass.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.realestates.Bounds;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetProposalsForBoundsUseCase extends UseCase<List<RealEstate>,
                                                         GetProposalsForBoundsUseCase.Params>{

    private Repository repository;

    @Inject
    public  GetProposalsForBoundsUseCase(Repository repository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<List<RealEstate>> createObservable(Params params) {
        return this.repository.getProposalsForBounds(params.getBounds());
    }

    public static class Params{
        /**
         * Public and final, and getBounds returns the same reference, so both ways of reading it
         * give the same object.
         */
        public final Bounds bounds;

        public Params(Bounds bounds){
            this.bounds = bounds;
        }

        public Bounds getBounds() {
            return bounds;
        }

        /**
         * Equivalent to calling the constructor directly.
         */
        public static Params forBounds(Bounds bounds){
            return new Params(bounds);
        }
    }
}
