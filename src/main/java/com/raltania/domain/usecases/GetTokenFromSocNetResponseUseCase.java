/*
 * Exchanges a social-network login response for an access token from the backend.
 * Params.forResponse sorts the response by its runtime type into exactly one of five slots, and
 * the UseCase base class calls createObservable to obtain the repository stream. getAccessToken
 * then checks the slots in a fixed order and calls the repository method for the first one that is
 * set. The returned Observable is whatever that repository call produces; the threading comes from
 * the executors passed to the superclass.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.model.accesstoken.LoginResponseFacebook;
import com.raltania.domain.model.accesstoken.LoginResponseGoogle;
import com.raltania.domain.model.accesstoken.LoginResponseInstagram;
import com.raltania.domain.model.accesstoken.LoginResponseLinkedIn;
import com.raltania.domain.model.accesstoken.LoginResponseTwitter;
import com.raltania.domain.model.accesstoken.SocialNetworkResponse;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * this use case is actived when we have to get access token for backend server
 */

public class GetTokenFromSocNetResponseUseCase extends UseCase<AccessTokenServer, GetTokenFromSocNetResponseUseCase.Params> {

	/**
	 * Holds a single login response. Its setters and most getters are private, so only forResponse
	 * can fill it, and the enclosing use case can still read it because Java lets an outer class
	 * use a nested class's private members.
	 */
	public static class Params {
		private LoginResponseFacebook loginResponseFacebook;
		private LoginResponseInstagram loginResponseInstagram;
		private LoginResponseLinkedIn loginResponseLinkedIn;
		private LoginResponseTwitter loginResponseTwitter;
		private LoginResponseGoogle loginResponseGoogle;

		private void setLoginResponseGoogle(LoginResponseGoogle loginResponseGoogle) {
			this.loginResponseGoogle = loginResponseGoogle;
		}

		private void setLoginResponseFacebook(LoginResponseFacebook loginResponseFacebook) {
			this.loginResponseFacebook = loginResponseFacebook;
		}

		private void setLoginResponseInstagram(LoginResponseInstagram loginResponseInstagram) {
			this.loginResponseInstagram = loginResponseInstagram;
		}

		private void setLoginResponseLinkedIn(LoginResponseLinkedIn loginResponseLinkedIn) {
			this.loginResponseLinkedIn = loginResponseLinkedIn;
		}

		private void setLoginResponseTwitter(LoginResponseTwitter loginResponseTwitter) {
			this.loginResponseTwitter = loginResponseTwitter;
		}

		public LoginResponseGoogle getLoginResponseGoogle() {
			return loginResponseGoogle;
		}

		private LoginResponseFacebook getLoginResponseFacebook() {
			return loginResponseFacebook;
		}

		private LoginResponseInstagram getLoginResponseInstagram() {
			return loginResponseInstagram;
		}

		private LoginResponseLinkedIn getLoginResponseLinkedIn() {
			return loginResponseLinkedIn;
		}

		private LoginResponseTwitter getLoginResponseTwitter() {
			return loginResponseTwitter;
		}

		/**
		 * Checks the response in the order Google, Facebook, Instagram, LinkedIn. The first match
		 * is stored, leaving the other four fields null. For example, a LoginResponseFacebook ends
		 * up with only loginResponseFacebook set.
		 */
		public static Params forResponse(SocialNetworkResponse response) {
			final Params params = new Params();
			if (response instanceof LoginResponseGoogle) {
				params.setLoginResponseGoogle((LoginResponseGoogle) response);
			} else if (response instanceof LoginResponseFacebook) {
				params.setLoginResponseFacebook((LoginResponseFacebook)response);
			} else if (response instanceof LoginResponseInstagram) {
				params.setLoginResponseInstagram((LoginResponseInstagram)response);
			} else if (response instanceof  LoginResponseLinkedIn) {
				params.setLoginResponseLinkedIn((LoginResponseLinkedIn)response);
			} else {
				// Any other runtime type is cast to LoginResponseTwitter, which throws
				// ClassCastException if the object is not one. A null response passes every
				// instanceof test as false, so the cast succeeds and the Twitter field stays null.
				params.setLoginResponseTwitter((LoginResponseTwitter)response);
			}

			return params;
		}
	}

	private Repository repository;

	/**
	 * Constructor initializing repository and inherited from super {@link com.raltania.domain.usecases.UseCase}.
	 * @param repository impl of {@link com.raltania.domain.repository.Repository}.
	 * @param threadExecutor impl of {@link com.raltania.domain.executor.ThreadExecutor}
	 * @param postExecutionThread impl of {@link com.raltania.domain.executor.PostExecutionThread}
	 */
	@Inject
	public GetTokenFromSocNetResponseUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
	}

	/**
	 * Params cannot be null here, because getAccessToken dereferences it immediately.
	 */
	@Override Observable<AccessTokenServer> createObservable(Params params) {

		return getAccessToken(params);
	}

	/**
	 * depending what type of social login the user has used prepare different request to backend server
	 * @param params params from social network login
	 * @return observable with response
     */
	private Observable<AccessTokenServer> getAccessToken(Params params) {
		// Tests the fields in the same order forResponse fills them. Since only one field is ever
		// set, exactly one repository method runs. When every field is null, as happens with a
		// null response, control reaches the Twitter branch with a null argument.
		if (params.getLoginResponseGoogle() != null) {
			return repository.getAccessTokenGoogleLogin(params.getLoginResponseGoogle());
		} else if (params.getLoginResponseFacebook() != null) {
			return repository.getAccessTokenFacebookLogin(params.getLoginResponseFacebook());
		} else if (params.getLoginResponseInstagram() != null) {
			return repository.getAccessTokenInstagramLogin(params.getLoginResponseInstagram());
		} else if (params.getLoginResponseLinkedIn() != null) {
			return repository.getAccessTokenLinkedInLogin(params.getLoginResponseLinkedIn());
		} else {
			return repository.getAccessTokenTwitterLogin(params.getLoginResponseTwitter());
		}
	}

}
