/*
 * Deletes a real estate proposal by id. It first obtains an access token from the repository, then
 * calls deleteRealEstate with the id and that token, and emits the repository's Boolean result.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class DeleteRealEstateUseCase extends UseCase<Boolean, String>{

    private Repository repository;

    @Inject
    public DeleteRealEstateUseCase(Repository repository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<Boolean> createObservable(final String proposalId) {
        // The delete runs only after a token is emitted, so an error from provideAccessToken skips
        // it entirely.
        return this.repository.provideAccessToken()
                .flatMap(new Function<AccessTokenServer, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(AccessTokenServer token) throws Exception {
                        return DeleteRealEstateUseCase.this.repository.deleteRealEstate(proposalId,token);
                    }
                });
    }
}
