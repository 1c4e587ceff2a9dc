/*
 * Chains two repository calls: it first asks for the access token, then sends the listing held in
 * Params along with that token. The resulting Boolean stream is what UseCase.execute schedules on
 * the thread executor and delivers on the post-execution thread.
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

/**
 * Updates an existing listing with the stored access token; emits the repository's result.
 */
public class UpdateRealEstateUseCase extends UseCase<Boolean, UpdateRealEstateUseCase.Params> {

    private Repository repository;

    @Inject
    public UpdateRealEstateUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<Boolean> createObservable(final Params params) {
        // flatMap runs the update once for each token the repository emits; if the token stream
        // errors or completes without a value, updateRealEstate is never called and the error or
        // completion passes straight through.
        return this.repository.provideAccessToken().flatMap(new Function<AccessTokenServer, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(AccessTokenServer accessTokenServer) throws Exception {
                return repository.updateRealEstate(params.realEstate, accessTokenServer);
            }
        });
    }

    /**
     * Callers must build this with forEstate because the constructor is private; the listing is
     * stored without a null check.
     */
    public static final class Params {
        private final RealEstate realEstate;

        private Params(RealEstate realEstate) {
            this.realEstate = realEstate;
        }

        public static Params forEstate(RealEstate estate) {
            return new Params(estate);
        }
    }
}
