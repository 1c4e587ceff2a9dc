/*
 * Logs the user out in two stages. First it asks chat operations to unregister the FCM token; only
 * if that emits true does it log out of chat and continue with the repository's logout stream.
 * Otherwise the result is a single false.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * {@link UseCase} {@link Inject} annotated
 */
public class LogOutUseCase extends UseCase<Boolean, Void> {

	/**
	 * Used only for the final logOut call, after the token has been unregistered.
	 */
	private Repository repository;
	/**
	 * Used for both the token unregistration and the chat logout inside the flatMap.
	 */
	private ChatOperations chatOperations;

	/**
	 * This constructor inject dependencies.
	 * @param repository implementation of {@link Repository}.
	 * @param threadExecutor implementation of {@link ThreadExecutor}.
	 * @param postExecutionThread implementation of {@link PostExecutionThread}.
	 */
	@Inject
    LogOutUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                  ChatOperations chatOperations) {
		// Unlike the other use cases, the constructor takes ChatOperations last and is
		// package-private, so it can only be called from within this package.
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
		this.chatOperations = chatOperations;
	}

	@Override Observable<Boolean> createObservable(Void params) {
            return chatOperations.unregisterFCMToken().flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> apply(Boolean success) throws Exception {
                    // Runs once for each value emitted by unregisterFCMToken.
                    if(success) {
                        // Runs synchronously inside apply, on whatever thread delivered the
                        // unregister result, before the repository's logout stream is returned and
                        // subscribed.
                        chatOperations.logout();
                        return repository.logOut();
                    } else {
                        // On failure, chat logout and repository logout are both skipped, and
                        // subscribers receive false.
                        return Observable.just(false);
                    }
                }
            });
		
	}

}
