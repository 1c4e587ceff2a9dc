/*
 * Wraps a paged repository query for the real estates tied to a user and a proposal type. Params
 * holds the four query values, and createObservable passes them to
 * Repository.getProposalsByUserId. The executors go to the superclass.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetProposalsByUserIdUseCase extends UseCase<List<RealEstate>,
                                                        GetProposalsByUserIdUseCase.Params> {
    private Repository repository;

    @Inject
    public GetProposalsByUserIdUseCase(Repository repository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<List<RealEstate>> createObservable(Params params) {
        return repository.getProposalsByUserId(params.userId, params.proposalType, params.pageSize, params.page);
    }

    public static final class Params{
        private final String userId, proposalType;
        /**
         * page and pageSize are both int and sit next to each other, so swapping them still
         * compiles. For example, forInput("u1", "rent", 20, 3) sends pageSize 20 and page 3.
         * Nothing here checks for zero or negative values.
         */
        private final int page, pageSize;

        public Params(String userId, String proposalType, int pageSize, int page){
            this.proposalType = proposalType;
            this.page = page;
            this.pageSize = pageSize;
            this.userId = userId;
        }

        /**
         * Same argument order as the constructor: pageSize comes before page.
         */
        public static Params forInput(String userId, String proposalType, int pageSize, int page){
            return new Params(userId, proposalType, pageSize, page);
        }
    }
}
