package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * that use case activate loading selected city from the repository
 */

public class GetSelectedCityUseCase extends UseCase<String, Void> {

	/**
	 * Set once by the constructor. Each call to createObservable reads it again.
	 */
	private Repository repository;

	/**
	 * Constructor initializing repository and inherited from super {@link com.raltania.domain.usecases.UseCase}.
	 * @param repository impl of {@link com.raltania.domain.repository.Repository}.
	 * @param threadExecutor impl of {@link com.raltania.domain.executor.ThreadExecutor}
	 * @param postExecutionThread impl of {@link com.raltania.domain.executor.PostExecutionThread}
     */
	@Inject
	public GetSelectedCityUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
	}

	/**
	 * The Void parameter is ignored, so null is the expected argument. Whatever the repository
	 * emits, including an error, passes through unchanged.
	 */
	@Override Observable<String> createObservable(Void params) {
		return repository.retrieveSelectedCity();
	}

}
