/*
 * Declares the data operations that the domain use cases depend on. These cover obtaining and
 * exchanging access tokens, email and social sign-in, reading and updating the user profile, and
 * listing, searching, posting, updating and deleting real estate proposals. They also supply
 * values used by chat, such as the device id and a chat access token. Every method except
 * storeSelectedCity returns an RxJava Observable, so callers compose results with operators like
 * flatMap instead of blocking. The use cases shown call provideAccessToken first and pass the
 * emitted token into the methods that take one.
 */
package com.raltania.domain.repository;

import com.raltania.domain.model.ServerMessageResponse;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.model.accesstoken.LoginResponseFacebook;
import com.raltania.domain.model.accesstoken.LoginResponseGoogle;
import com.raltania.domain.model.accesstoken.LoginResponseInstagram;
import com.raltania.domain.model.accesstoken.LoginResponseLinkedIn;
import com.raltania.domain.model.accesstoken.LoginResponseTwitter;
import com.raltania.domain.model.realestates.Bounds;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.model.user.User;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface Repository {

    Observable<AccessTokenServer> provideAccessToken();

    Observable<Boolean> isUserLoggedIn();

    Observable<User> retrieveUserProfile();

    /**
     * Takes the token explicitly, whereas retrieveUserProfile takes no argument and supplies the
     * profile on its own.
     */
    Observable<User> getUserProfile(AccessTokenServer accessToken);

    Observable<User> updateUserProfile(User user);

    Observable<String> retriveDeviceId();

    Observable<List<RealEstate>> getEstatesForSale();

    Observable<List<RealEstate>> getEstatesForRent();

    /**
     * Paged lookup: page and pageSize select a slice, and type and operation are passed as plain
     * strings.
     */
    Observable<List<RealEstate>> getProposalsByUserId(String type, String operation, int page, int pageSize);

    Observable<List<RealEstate>> getProposalsForBounds(Bounds boundary);


    /**
     * Each sign-in and registration method emits the server access token on success, whichever
     * provider's response it is given.
     */
    Observable<AccessTokenServer> getAccessTokenEmailLogin(User user);

    Observable<AccessTokenServer> getAccessTokenEmailRegistration(User user);

    Observable<AccessTokenServer> getAccessTokenGoogleLogin(LoginResponseGoogle loginResponse);

    Observable<AccessTokenServer> getAccessTokenFacebookLogin(LoginResponseFacebook loginResponse);

    Observable<AccessTokenServer> getAccessTokenTwitterLogin(LoginResponseTwitter loginResponse);

    Observable<AccessTokenServer> getAccessTokenInstagramLogin(LoginResponseInstagram loginResponse);

    Observable<AccessTokenServer> getAccessTokenLinkedInLogin(LoginResponseLinkedIn loginResponse);

    Observable<ServerMessageResponse> sendForgotPasswordRequest(User user);

    /**
     * ContactUserUseCase calls this with the token it got from provideAccessToken just before.
     */
    Observable<RealEstate> getRealEstateById(String proposalId, AccessTokenServer token);

    Observable<String> getTwilioAccessToken(AccessTokenServer token, String deviceId);

    /**
     * The only Completable here: it reports completion or an error but emits no value, unlike
     * retrieveSelectedCity, which emits the city back.
     */
    Completable storeSelectedCity(String city);

    Observable<Boolean> logOut();

    Observable<Boolean> messageSent(String uniqueName);

    Observable<Boolean> messageRead();

    Observable<String> retrieveSelectedCity();

    Observable<List<RealEstate>> searchForEstate(String query);

    Observable<User> updateProfile(User userInfo, AccessTokenServer token);

    Observable<Boolean> postRealEstate(RealEstate realEstateInfo, AccessTokenServer token);

    Observable<Boolean> updateRealEstate(RealEstate realEstateInfo, AccessTokenServer token);

    Observable<Boolean> deleteRealEstate(String id, AccessTokenServer token);

}
