package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.model.user.User;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Loads the user profile using the backend access token. It takes no parameter, so callers pass
 * null.
 */
public class GetUserProfileUseCase extends UseCase<User, Void> {

	private Repository repository;

	/**
	 * Constructor initializing repository and inherited from super {@link com.raltania.domain.usecases.UseCase}.
	 * @param repository impl of {@link com.raltania.domain.repository.Repository}.
	 * @param threadExecutor impl of {@link com.raltania.domain.executor.ThreadExecutor}
	 * @param postExecutionThread impl of {@link com.raltania.domain.executor.PostExecutionThread}
     */
	@Inject
	public GetUserProfileUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
	}


	/**
	 * The profile request needs the token, so it is chained after provideAccessToken. flatMap
	 * issues one getUserProfile call for each token emitted, and an error from the token lookup
	 * ends the stream before any profile request.
	 */
	@Override Observable<User> createObservable(Void params) {
		return repository.provideAccessToken()
				.flatMap(new Function<AccessTokenServer, Observable<User>>() {
					@Override
					public Observable<User> apply(final AccessTokenServer accessToken) throws Exception {
						return repository.getUserProfile(accessToken);
					}
				});
	}

}
