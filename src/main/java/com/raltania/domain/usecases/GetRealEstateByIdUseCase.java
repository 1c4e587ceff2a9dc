/*
 * Fetches one real estate by id, in two chained repository calls. createObservable first
 * subscribes to Repository.provideAccessToken(), then, through flatMap, calls getRealEstateById
 * with the same id and each emitted token. The result is what the second call emits.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class GetRealEstateByIdUseCase extends UseCase<RealEstate, String> {
    private Repository repository;

    @Inject
    public GetRealEstateByIdUseCase(Repository repository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.repository = repository;

    }

    @Override
    Observable<RealEstate> createObservable(final String id) {
        return this.repository.provideAccessToken().flatMap(new Function<AccessTokenServer, Observable<RealEstate>>() {
            @Override
            public Observable<RealEstate> apply(AccessTokenServer accessToken) throws Exception {
                return repository.getRealEstateById(id, accessToken);
            }
        });
    }
}
