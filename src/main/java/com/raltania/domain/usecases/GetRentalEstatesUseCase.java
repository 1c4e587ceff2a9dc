package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Emits the estates for rent that the repository supplies. It takes no parameter, so callers pass
 * null for the Void argument.
 */
public class GetRentalEstatesUseCase extends UseCase<List<RealEstate>, Void> {


	private Repository repository;

	/**
	 * Constructor initializing repository and inherited from super {@link com.raltania.domain.usecases.UseCase}.
	 * @param repository impl of {@link com.raltania.domain.repository.Repository}.
	 * @param threadExecutor impl of {@link com.raltania.domain.executor.ThreadExecutor}
	 * @param postExecutionThread impl of {@link com.raltania.domain.executor.PostExecutionThread}
     */
	@Inject
	public GetRentalEstatesUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
	}

	/**
	 * No filtering or mapping happens here, so empty lists and errors from the repository reach
	 * the subscriber unchanged.
	 */
	@Override Observable<List<RealEstate>> createObservable(Void param) {
		return repository.getEstatesForRent();
	}

}
