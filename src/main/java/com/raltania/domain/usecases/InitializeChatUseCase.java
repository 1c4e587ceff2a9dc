package com.raltania.domain.usecases;

import android.content.Context;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * this use case is activated when initialization of twilio chat is required. this use case must exist
 * because initialization of twilio chat requires twilio access token and to get access token we need access token
 * for the backend
 */
public class InitializeChatUseCase extends UseCase<Boolean, InitializeChatUseCase.Params> {

	private Repository repository;
	private ChatOperations chatOperations;

	/**
	 * constructor intializing repository, chat operations, and inheristing from super usecase
	 * @param chatOperations instance of {@link com.raltania.domain.businesslogic.ChatOperations}
	 * @param repository impl of {@link com.raltania.domain.repository.Repository}.
	 * @param threadExecutor impl of {@link com.raltania.domain.executor.ThreadExecutor}.
	 * @param postExecutionThread impl of {@link com.raltania.domain.executor.PostExecutionThread}
     */
	@Inject
	public InitializeChatUseCase(ChatOperations chatOperations, Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
		this.chatOperations = chatOperations;
	}

	/**
	 * params must be non-null. Its context is handed through to the chat client initialization.
	 */
	@Override Observable<Boolean> createObservable(final Params params) {
		return initialize(params.context);
	}

	/**
	 * Emits false when the chat client is already initialized, without touching the repository.
	 * Otherwise it emits whatever chatOperations.initialize returns, so false alone does not mean
	 * failure.
	 */
	private Observable<Boolean> initialize(final Context context) {
		return chatOperations.isChatClientInitialized()
				.flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(Boolean isInitialized) throws Exception {
						return isInitialized ? Observable.just(false) : initializeChatClient(context);
					}
				});
	}

	/**
	 * The order follows the data dependencies. The device id and the backend access token are both
	 * needed to request the Twilio token, and that token is needed to initialize the chat client.
	 * An error at any step skips the remaining steps.
	 */
	private Observable<Boolean> initializeChatClient(final Context context) {
		return repository.retriveDeviceId()
				.flatMap(new Function<String, ObservableSource<String>>() {
					@Override
					public ObservableSource<String> apply(final String deviceId) throws Exception {
						// Nested so that deviceId stays in scope for the Twilio token request.
						return repository.provideAccessToken()
								.flatMap(new Function<AccessTokenServer, ObservableSource<String>>() {
									@Override
									public ObservableSource<String> apply(AccessTokenServer accessToken) throws Exception {
										return repository.getTwilioAccessToken(accessToken, deviceId);
									}
								});
					}
				})
				.flatMap(new Function<String, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(String twilioAccessToken) throws Exception {
						return chatOperations.initialize(context, twilioAccessToken);
					}
				});
	}

	/**
	 * Wraps the Context needed by chatOperations.initialize. getFragment returns that same
	 * context.
	 */
	public static class Params {

		private final Context context;

		public Params(Context context) {
			this.context = context;
		}

		public static Params forContext(Context context) {
			return new Params(context);
		}

		public Context getFragment() {
			return context;
		}
	}

}
