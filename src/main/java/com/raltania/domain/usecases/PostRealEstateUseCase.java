/*
 * Posts a real estate listing in two steps. It first fetches an access token from the repository,
 * then sends the listing from Params together with that token to postRealEstate, and emits the
 * resulting Boolean.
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

public class PostRealEstateUseCase extends UseCase<Boolean, PostRealEstateUseCase.Params> {

    private Repository repository;

    @Inject
    public PostRealEstateUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<Boolean> createObservable(final PostRealEstateUseCase.Params params)
    {
        // flatMap runs postRealEstate once for each token emitted, so the post always carries a
        // freshly fetched token.
        return this.repository.provideAccessToken().flatMap(new Function<AccessTokenServer, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(AccessTokenServer accessTokenServer) throws Exception {
                return PostRealEstateUseCase.this.repository.postRealEstate(params.realEstate, accessTokenServer);
            }
        });
    }

    public static final class Params {
        private final RealEstate realEstate;

        /**
         * The constructor is private, so forEstate is the only way to build Params. No null check
         * is made on the estate.
         */
        private Params(RealEstate realEstateParam){
            this.realEstate = realEstateParam;
        }

        public static PostRealEstateUseCase.Params forEstate(RealEstate estate)
        {
            return new PostRealEstateUseCase.Params(estate);
        }
    }
}
