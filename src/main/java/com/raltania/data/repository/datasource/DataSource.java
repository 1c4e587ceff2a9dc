/*
 * Declares the account and listing operations: getting an access token through email login, email
 * registration or one of five social logins, fetching the user profile with a stored token,
 * sending a forgot-password request and posting a real estate listing with one image. Every result
 * comes back as an RxJava Observable, so callers subscribe to receive the value or an error. Token
 * calls emit AccessTokenServer, while the profile and posting calls take the local TokenServer
 * model as input.
 */
package com.raltania.data.repository.datasource;

import com.raltania.data.model.local.Optional;
import com.raltania.data.model.local.TokenServer;
import com.raltania.data.model.local.UserProfile;
import com.raltania.data.model.request.ForgotPasswordRequestBody;
import com.raltania.data.model.request.LoginRequestEmail;
import com.raltania.data.model.request.LoginRequestFacebook;
import com.raltania.data.model.request.LoginRequestGoogle;
import com.raltania.data.model.request.LoginRequestInstagram;
import com.raltania.data.model.request.LoginRequestLinkedIn;
import com.raltania.data.model.request.LoginRequestTwitter;
import com.raltania.data.model.request.PostRealEstateRequestBody;
import com.raltania.data.model.request.RegistrationRequestEmail;
import com.raltania.domain.model.ServerMessageResponse;
import com.raltania.domain.model.accesstoken.AccessTokenServer;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface DataSource {

    /**
     * Each login variant takes its own request type and emits the resulting AccessTokenServer.
     */
    Observable<AccessTokenServer> getTokenViaEmailLogin(LoginRequestEmail loginRequestEmail);

    Observable<AccessTokenServer> getTokenViaEmailRegistration(RegistrationRequestEmail registrationRequestEmail);

    Observable<AccessTokenServer> getTokenViaFacebookLogin(LoginRequestFacebook loginRequestFacebook);

    Observable<AccessTokenServer> getTokenViaTwitterLogin(LoginRequestTwitter loginRequestTwitter);

    Observable<AccessTokenServer> getTokenViaGoogleLogin(LoginRequestGoogle loginRequestGoogle);

    Observable<AccessTokenServer> getTokenViaLinkedInLogin(LoginRequestLinkedIn loginRequestLinkedIn);

    Observable<AccessTokenServer> getTokenViaInstagramLogin(LoginRequestInstagram loginRequestInstagram);

    /**
     * The profile is wrapped in Optional, matching the retrieval type that DataStorage uses for
     * stored profiles.
     */
    Observable<Optional<UserProfile>> getUserProfile(TokenServer token);

    Observable<ServerMessageResponse> sendForgotPasswordRequest(ForgotPasswordRequestBody forgotPasswordModel);

    /**
     * The listing body and its image are separate arguments, the image being one part of an OkHttp
     * multipart body; the outcome is emitted as a Boolean.
     */
    Observable<Boolean> postRealEstate(PostRealEstateRequestBody body, MultipartBody.Part Image,TokenServer token);
}
