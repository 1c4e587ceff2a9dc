/*
 * Implements the domain Repository by sending each call to a network source, a persistent cache
 * source or an in-memory source, converting between domain and data-layer models through injected
 * mappers. Server calls turn a domain object into a request body, turn the AccessTokenServer into
 * a TokenServer with mapperUserProfile, and return the network Observable unchanged or lightly
 * mapped. Reads of stored values such as tokens, profile and city concatenate the cache source
 * before the memory source, drop empty results and keep the first survivor, so when both are empty
 * the Observable completes without emitting. Values fetched from the network or set locally are
 * written to both stores, and logOut writes null to both.
 */
package com.raltania.data;

import android.text.TextUtils;

import com.raltania.data.model.local.Optional;
import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.local.TokenServer;
import com.raltania.data.model.local.UserProfile;
import com.raltania.data.model.mapper.CacheRealEstatesMapper;
import com.raltania.data.model.mapper.EmailLoginDataMapper;
import com.raltania.data.model.mapper.EmailRegistrationDataMapper;
import com.raltania.data.model.mapper.FacebookLoginDataMapper;
import com.raltania.data.model.mapper.ForgotPasswordDataMapper;
import com.raltania.data.model.mapper.GetProposalByIdMapper;
import com.raltania.data.model.mapper.GetProposalsByUserIdMapper;
import com.raltania.data.model.mapper.GetProposalsFromBoundsMapper;
import com.raltania.data.model.mapper.GetUserProfileDataMapper;
import com.raltania.data.model.mapper.GoogleLoginDataMapper;
import com.raltania.data.model.mapper.InstagramLoginDataMapper;
import com.raltania.data.model.mapper.LinkedInLoginDataMapper;
import com.raltania.data.model.mapper.PostRealEstateDataMapper;
import com.raltania.data.model.mapper.SearchProposalsMapper;
import com.raltania.data.model.mapper.TwilioTokenDataMapper;
import com.raltania.data.model.mapper.TwitterLoginDataMapper;
import com.raltania.data.model.mapper.UpdateProfileMapper;
import com.raltania.data.model.mapper.UpdateRealEstateDataMapper;
import com.raltania.data.model.request.DeleteRealEstateRequestBody;
import com.raltania.data.model.request.ForgotPasswordRequestBody;
import com.raltania.data.model.request.GetProposalsByUserIdRequestBody;
import com.raltania.data.model.request.GetProposalsFromBoundsRequestBody;
import com.raltania.data.model.request.GetRealEstateByIdRequest;
import com.raltania.data.model.request.GetTwilioTokenRequest;
import com.raltania.data.model.request.LoginRequestEmail;
import com.raltania.data.model.request.LoginRequestFacebook;
import com.raltania.data.model.request.LoginRequestGoogle;
import com.raltania.data.model.request.LoginRequestInstagram;
import com.raltania.data.model.request.LoginRequestLinkedIn;
import com.raltania.data.model.request.LoginRequestTwitter;
import com.raltania.data.model.request.MessageSendRequest;
import com.raltania.data.model.request.PostRealEstateRequestBody;
import com.raltania.data.model.request.RegistrationRequestEmail;
import com.raltania.data.model.request.SearchProposalsRequestBody;
import com.raltania.data.model.request.UpdateProfileRequestBody;
import com.raltania.data.model.request.UpdateRealEstateRequestBody;
import com.raltania.data.repository.datasource.CacheDataSource;
import com.raltania.data.repository.datasource.MemoryDataSource;
import com.raltania.data.repository.datasource.NetworkDataSource;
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
import com.raltania.domain.repository.Repository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class DefaultRepository implements Repository {


    private NetworkDataSource networkDataSource;
    private EmailRegistrationDataMapper mapperEmailRegistration;
    private GoogleLoginDataMapper mapperGoogle;
    private FacebookLoginDataMapper mapperFacebook;
    private EmailLoginDataMapper mapperEmailLogin;
    private InstagramLoginDataMapper mapperInstagram;
    private LinkedInLoginDataMapper mapperLinkedIn;
    private TwitterLoginDataMapper mapperTwitter;
    private ForgotPasswordDataMapper mapperForgotPassword;
    /**
     * Besides mapping profiles, this mapper's transformToAccessToken converts the domain
     * AccessTokenServer into the data-layer TokenServer for every method here that sends a token.
     * It is also passed straight to map(), so it serves as an Rx Function from
     * Optional<UserProfile> to User.
     */
    private GetUserProfileDataMapper mapperUserProfile;
    /**
     * Every write in this class goes to this store and to cacheDataSource together, which keeps
     * the two in step. isUserLoggedIn is the only read that uses this store alone.
     */
    private MemoryDataSource memoryDataSource;
    /**
     * Consulted first in every concatenated read, so a value it holds wins over the memory copy.
     * retriveDeviceId reads this store with no memory fallback.
     */
    private CacheDataSource cacheDataSource;
    private TwilioTokenDataMapper mapperTwilio;
    private PostRealEstateDataMapper mapperPostRealEstate;
    private GetProposalsFromBoundsMapper getProposalsFromBoundsMapper;
    private GetProposalsByUserIdMapper getProposalsByUserIdMapper;
    private CacheRealEstatesMapper cacheRealEstatesMapper;
    private SearchProposalsMapper searchProposalsMapper;
    private UpdateRealEstateDataMapper updateRealEstateDataMapper;
    private GetProposalByIdMapper getProposalByIdMapper;
    private UpdateProfileMapper updateProfileMapper;

    /**
     * Package-private and annotated with javax.inject, so instances come from the dependency
     * graph. It only stores the collaborators; no source is touched until a method is called.
     */
    @Inject
    DefaultRepository(NetworkDataSource networkDataSource, CacheDataSource cacheDataSource,
                      MemoryDataSource memoryDataSource, EmailRegistrationDataMapper mapperEmailRegistration,
                      EmailLoginDataMapper mapperEmailLogin, TwitterLoginDataMapper mapperTwitter,
                      LinkedInLoginDataMapper mapperLinkedIn, GoogleLoginDataMapper mapperGoogle,
                      FacebookLoginDataMapper mapperFacebook, InstagramLoginDataMapper mapperInstagram,
                      ForgotPasswordDataMapper mapperForgotPassword, GetUserProfileDataMapper mapperUserProfile,
                      TwilioTokenDataMapper mapperTwilio, PostRealEstateDataMapper mapperPostRealEstate,
                      GetProposalsFromBoundsMapper getProposalsFromBoundsMapper,
                      GetProposalsByUserIdMapper getProposalsByUserIdMapper, CacheRealEstatesMapper cacheRealEstatesMapper,
                      SearchProposalsMapper searchProposalsMapper, UpdateRealEstateDataMapper updateRealEstateDataMapper,
                      GetProposalByIdMapper getProposalByIdMapper, UpdateProfileMapper updateProfileMapper) {
        this.networkDataSource = networkDataSource;
        this.mapperEmailRegistration = mapperEmailRegistration;
        this.mapperGoogle = mapperGoogle;
        this.mapperFacebook = mapperFacebook;
        this.mapperEmailLogin = mapperEmailLogin;
        this.mapperInstagram = mapperInstagram;
        this.mapperLinkedIn = mapperLinkedIn;
        this.mapperTwitter = mapperTwitter;
        this.mapperForgotPassword = mapperForgotPassword;
        this.mapperUserProfile = mapperUserProfile;
        this.memoryDataSource = memoryDataSource;
        this.cacheDataSource = cacheDataSource;
        this.mapperTwilio = mapperTwilio;
        this.mapperPostRealEstate = mapperPostRealEstate;
        this.getProposalsFromBoundsMapper = getProposalsFromBoundsMapper;
        this.getProposalsByUserIdMapper = getProposalsByUserIdMapper;
        this.cacheRealEstatesMapper = cacheRealEstatesMapper;
        this.searchProposalsMapper = searchProposalsMapper;
        this.updateRealEstateDataMapper = updateRealEstateDataMapper;
        this.getProposalByIdMapper = getProposalByIdMapper;
        this.updateProfileMapper = updateProfileMapper;
    }

    @Override
    public Observable<AccessTokenServer> getAccessTokenEmailRegistration(User user) {
        // The mapper builds the registration body from the User. The token comes straight from the
        // network source, and this method writes nothing to cache or memory.
        RegistrationRequestEmail registrationRequest = mapperEmailRegistration.transformToEmailRegistrationRequest(user);
        return networkDataSource.getTokenViaEmailRegistration(registrationRequest);
    }

    @Override
    public Observable<AccessTokenServer> getAccessTokenEmailLogin(User user) {
        LoginRequestEmail loginRequest = mapperEmailLogin.transformToEmailLoginRequest(user);
        return networkDataSource.getTokenViaEmailLogin(loginRequest);
    }

    @Override
    public Observable<String> getTwilioAccessToken(AccessTokenServer accessToken, String userId) {
        // Cached token first, network as fallback
        return Observable.concat(
                cacheDataSource.retrieveTwilioToken(),
                getTwilioAccessTokenFromNetwork(accessToken, userId))
                .filter(new Predicate<Optional<String>>() {
                    @Override
                    public boolean test(@NonNull Optional<String> twilioToken) throws Exception {
                        return !twilioToken.isEmpty();
                    }
                })
                .firstElement()
                .map(new Function<Optional<String>, String>() {
                    @Override
                    public String apply(@NonNull Optional<String> twilioTokenOptional) throws Exception {
                        return twilioTokenOptional.get();
                    }
                })
                .toObservable();
    }

    /**
     * Returns a single Optional holding null when either argument is null. The caller's filter is
     * meant to discard it, so a missing login or user id ends in an empty result rather than a
     * request.
     */
    private Observable<Optional<String>> getTwilioAccessTokenFromNetwork(AccessTokenServer accessToken, String twilioUserId) {
        if (accessToken == null || twilioUserId == null) {
            return Observable.just(new Optional<String>(null));
        } else {
            TokenServer accessTokenLocal = mapperUserProfile.transformToAccessToken(accessToken);
            GetTwilioTokenRequest identity = mapperTwilio.transformToTwilioRequest(twilioUserId);
            // doOnNext runs before the value is wrapped, so each token received is persisted to
            // both stores. The next getTwilioAccessToken call can then be answered from the cache
            // branch without a request.
            return networkDataSource.getTwilioAccessToken(identity, accessTokenLocal)
                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String token) throws Exception {
                            cacheDataSource.storeTwilioToken(token);
                            memoryDataSource.storeTwilioToken(token);
                        }
                    })
                    .map(new Function<String, Optional<String>>() {
                        @Override
                        public Optional<String> apply(@NonNull String token) throws Exception {
                            return new Optional<String>(token);
                        }
                    });
        }
    }

    @Override
    public Observable<AccessTokenServer> getAccessTokenGoogleLogin(LoginResponseGoogle googleAuthResponse) {
        // Each social login follows the same two steps: the mapper turns the provider's auth
        // response into a request body, and the network source exchanges it for the app's own
        // AccessTokenServer. None of these login methods stores the returned token.
        LoginRequestGoogle googleRequest = mapperGoogle.transformToGoogleRequest(googleAuthResponse);
        return networkDataSource.getTokenViaGoogleLogin(googleRequest);
    }

    @Override
    public Observable<AccessTokenServer> getAccessTokenFacebookLogin(LoginResponseFacebook facebookAuthResponse) {
        LoginRequestFacebook requestFacebook = mapperFacebook.transformToFacebookRequest(facebookAuthResponse);
        return networkDataSource.getTokenViaFacebookLogin(requestFacebook);
    }

    @Override
    public Observable<AccessTokenServer> getAccessTokenTwitterLogin(LoginResponseTwitter twitterAuthResponse) {
        LoginRequestTwitter requestTwitter = mapperTwitter.transformToTwitterRequest(twitterAuthResponse);
        return networkDataSource.getTokenViaTwitterLogin(requestTwitter);
    }

    @Override
    public Observable<AccessTokenServer> getAccessTokenInstagramLogin(LoginResponseInstagram instagramAuthResponse) {
        LoginRequestInstagram requestInstagram = mapperInstagram.transformToInstagramRequest(instagramAuthResponse);
        return networkDataSource.getTokenViaInstagramLogin(requestInstagram);
    }

    @Override
    public Observable<AccessTokenServer> getAccessTokenLinkedInLogin(LoginResponseLinkedIn linkedInAuthResponse) {
        LoginRequestLinkedIn requestLinkedIn = mapperLinkedIn.transformToLinkedInRequest(linkedInAuthResponse);
        return networkDataSource.getTokenViaLinkedInLogin(requestLinkedIn);
    }

    @Override
    public Observable<ServerMessageResponse> sendForgotPasswordRequest(User user) {
        // The request body is built from the User by its mapper. The server's reply is returned as
        // is, with no local state changed.
        ForgotPasswordRequestBody request = mapperForgotPassword.transformToForgotPasswordRequest(user);
        return networkDataSource.sendForgotPasswordRequest(request);
    }

    @Override
    public Observable<User> getUserProfile(AccessTokenServer accessToken) {
        TokenServer tokenServerLocal = mapperUserProfile.transformToAccessToken(accessToken);
        // The network source emits Optional<UserProfile>. flatMap writes the contained value to
        // both stores before re-emitting the same Optional, so the stores are updated before
        // map(mapperUserProfile) turns it into a User.
        return networkDataSource.getUserProfile(tokenServerLocal)
                .flatMap(new Function<Optional<UserProfile>, ObservableSource<Optional<UserProfile>>>() {
                    @Override
                    public ObservableSource<Optional<UserProfile>> apply(@NonNull Optional<UserProfile> optional) throws Exception {
                        cacheDataSource.storeUserProfile(optional.get());
                        memoryDataSource.storeUserProfile(optional.get());
                        return Observable.just(optional);
                    }
                })
                .map(mapperUserProfile);
    }

    @Override
    public Observable<User> updateProfile(User user, AccessTokenServer accessToken) {
        // The body and the image part are built eagerly, at call time, before anyone subscribes.
        // The image part comes from user.getImageFile() through the same mapper.
        UpdateProfileRequestBody body = updateProfileMapper.transformToRequestBodyMap(user);
        MultipartBody.Part multipartBody = updateProfileMapper.transformToMultipartBody(user.getImageFile());
        TokenServer serverToken = mapperUserProfile.transformToAccessToken(accessToken);

        return networkDataSource.updateProfile(body, multipartBody, serverToken)
                .flatMap(new Function<UserProfile, ObservableSource<User>>() {
                    @Override
                    public ObservableSource<User> apply(@NonNull UserProfile userProfile) throws Exception {
                        cacheDataSource.storeUserProfile(userProfile);
                        memoryDataSource.storeUserProfile(userProfile);
                        return retrieveUserProfile();
                    }
                });
    }

    @Override
    public Observable<User> retrieveUserProfile() {
        // The cache is read before memory. The first non-empty profile is mapped to a User, and if
        // both stores are empty the Observable completes with no item.
        return Observable.concat(
                cacheDataSource.retrieveUserProfile(),
                memoryDataSource.retrieveUserProfile())
                .filter(new Predicate<Optional<UserProfile>>() {
                    @Override
                    public boolean test(@NonNull Optional<UserProfile> userProfileOptional) throws Exception {
                        return !userProfileOptional.isEmpty();
                    }
                })
                .firstElement()
                .map(mapperUserProfile)
                .toObservable();
    }

    @Override
    public Observable<User> updateUserProfile(User user) {
        // Purely local: nothing is sent to the server. The User is converted to a UserProfile,
        // written to both stores and then read back, so subscribers see what retrieveUserProfile
        // returns after the write.
        UserProfile userProfile = mapperUserProfile.transformToUserProfile(user);
        cacheDataSource.storeUserProfile(userProfile);
        memoryDataSource.storeUserProfile(userProfile);
        return retrieveUserProfile();
    }

    @Override
    public Observable<AccessTokenServer> provideAccessToken() {
        // Same cache-then-memory lookup as retrieveUserProfile. The stored TokenServer is
        // rewrapped as a new AccessTokenServer carrying only its getValue string. Methods below
        // chain on this, so with no stored token they complete empty and skip their network call.
        return Observable.concat(
                cacheDataSource.retrieveAccessToken(),
                memoryDataSource.retrieveAccessToken())
                .filter(new Predicate<Optional<TokenServer>>() {
                    @Override
                    public boolean test(@NonNull Optional<TokenServer> accessTokenOptional) throws Exception {
                        return !accessTokenOptional.isEmpty();
                    }
                })
                .firstElement()
                .map(new Function<Optional<TokenServer>, AccessTokenServer>() {
                    @Override
                    public AccessTokenServer apply(@NonNull Optional<TokenServer> tokenOptional) throws Exception {
                        return new AccessTokenServer(tokenOptional.get().getValue());
                    }
                })
                .toObservable();
    }

    @Override
    public Observable<Boolean> isUserLoggedIn() {
        // Reads only the memory store, unlike provideAccessToken, which checks the cache first. It
        // emits one Boolean for each value the memory source emits; a missing or empty token value
        // counts as signed out.
        return memoryDataSource.retrieveAccessToken()
                .map(new Function<Optional<TokenServer>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Optional<TokenServer> tokenOptional) throws Exception {
                        return !tokenOptional.isEmpty() && !TextUtils.isEmpty(tokenOptional.get().getValue());
                    }
                });
    }

    @Override
    public Observable<Boolean> logOut() {
        // The six writes run when logOut is called, not when the result is subscribed to. Access
        // token, profile and Twilio token are set to null in both stores, while the selected city
        // and device id are left untouched. The constant true reports nothing about whether the
        // writes took effect.
        cacheDataSource.storeAccessToken(null);
        cacheDataSource.storeUserProfile(null);
        cacheDataSource.storeTwilioToken(null);
        memoryDataSource.storeAccessToken(null);
        memoryDataSource.storeUserProfile(null);
        memoryDataSource.storeTwilioToken(null);
        return Observable.just(true);
    }

    @Override
    public Observable<RealEstate> getRealEstateById(String estateId, AccessTokenServer accessToken) {
        // The request and token are built eagerly. The network Observable is created here, but
        // concat subscribes to it only if the cache lookup yields no proposal.
        GetRealEstateByIdRequest getRealEstateByIdRequest = new GetRealEstateByIdRequest(estateId);
        TokenServer tokenServer = mapperUserProfile.transformToAccessToken(accessToken);

        return Observable.concat(
                cacheDataSource.retrieveProposalById(estateId),
                networkDataSource.getProposalById(getRealEstateByIdRequest, tokenServer))
                .filter(new Predicate<Optional<RealEstateDataLayer>>() {
                    @Override
                    public boolean test(@NonNull Optional<RealEstateDataLayer> proposalById) throws Exception {
                        return proposalById.get() != null;
                    }
                })
                .firstElement()
                .map(cacheRealEstatesMapper)
                .toObservable();
    }

    @Override
    public Observable<List<RealEstate>> searchForEstate(String searchQuery) {
        // Search is network-only: the query string becomes a request body and the list comes back
        // from the source unchanged, with nothing cached.
        SearchProposalsRequestBody requestBody = searchProposalsMapper.transformToRequestBody(searchQuery);

        return networkDataSource.searchProposals(requestBody);
    }

    @Override
    public Observable<List<RealEstate>> getEstatesForSale() {
        return null;
    }

    @Override
    public Observable<List<RealEstate>> getEstatesForRent() {
        return null;
    }

    @Override
    public Observable<Boolean> postRealEstate(RealEstate realEstate, AccessTokenServer accessTokenServer) {
        // Same pattern as updateProfile: a request body map plus an image multipart part, both
        // built at call time from the RealEstate, sent with the converted token. The Boolean
        // result comes straight from the network source.
        PostRealEstateRequestBody requestBodyMap = mapperPostRealEstate.transformToRequestBodyMap(realEstate);
        MultipartBody.Part multipartBody = mapperPostRealEstate.transformToMultipartBody(realEstate.getImageFile());
        TokenServer accessToken = mapperUserProfile.transformToAccessToken(accessTokenServer);

        return networkDataSource.postRealEstate(requestBodyMap, multipartBody, accessToken);
    }

    @Override
    public Observable<Boolean> updateRealEstate(RealEstate realEstate, AccessTokenServer accessTokenServer) {
        // Mirrors postRealEstate but uses the update mapper and the updateProposal endpoint.
        // Nothing local is refreshed afterwards, so a proposal already held in the cache keeps its
        // old data.
        UpdateRealEstateRequestBody requestBodyMap = updateRealEstateDataMapper.transformToRequestBodyMap(realEstate);
        MultipartBody.Part multipartBody = updateRealEstateDataMapper.transformToMultipartBody(realEstate.getImageFile());
        TokenServer accessToken = mapperUserProfile.transformToAccessToken(accessTokenServer);

        return networkDataSource.updateProposal(requestBodyMap, multipartBody, accessToken);
    }

    @Override
    public Observable<Boolean> deleteRealEstate(String estateId, AccessTokenServer accessTokenServer) {
        // Only the estate id is sent. Any cached copy of the proposal is not removed here.
        DeleteRealEstateRequestBody requestBody = new DeleteRealEstateRequestBody(estateId);
        TokenServer accessToken = mapperUserProfile.transformToAccessToken(accessTokenServer);

        return networkDataSource.deleteProposal(requestBody, accessToken);
    }

    @Override
    public Observable<String> retriveDeviceId() {
        // Reads the device id from the cache source only. flatMap unwraps each Optional into a
        // one-item Observable of its value.
        return cacheDataSource.retriveDeviceId()
                .flatMap(new Function<Optional<String>, Observable<String>>() {
                    @Override
                    public Observable<String> apply(@NonNull Optional<String> deviceIdOptional) throws Exception {
                        return Observable.just(deviceIdOptional.get());
                    }
                });
    }

    @Override
    public Observable<List<RealEstate>> getProposalsForBounds(Bounds bounds) {
        // The map bounds are converted into a request body and sent to the server. The resulting
        // list is not cached.
        GetProposalsFromBoundsRequestBody requestBody = getProposalsFromBoundsMapper.transformToRequestBody(bounds);

        return networkDataSource.getProposalsFromBounds(requestBody);
    }

    @Override
    public Observable<String> retrieveSelectedCity() {
        // Cache is checked before memory, and only a non-null city passes the filter. When no city
        // has been stored, the result completes without emitting.
        return Observable.concat(
                cacheDataSource.retrieveSelectedCity(),
                memoryDataSource.retrieveSelectedCity())
                .filter(new Predicate<Optional<String>>() {
                    @Override
                    public boolean test(@NonNull Optional<String> stringOptional) throws Exception {
                        return stringOptional.get() != null;
                    }
                })
                .firstElement()
                .map(new Function<Optional<String>, String>() {
                    @Override
                    public String apply(@NonNull Optional<String> stringOptional) throws Exception {
                        return stringOptional.get();
                    }
                })
                .toObservable();
    }

    @Override
    public Completable storeSelectedCity(String city) {
        // Both writes happen at call time. The returned Completable is already complete and
        // carries no error from the stores.
        cacheDataSource.storeSelectedCity(city);
        memoryDataSource.storeSelectedCity(city);
        return Completable.complete();
    }

    @Override
    public Observable<List<RealEstate>> getProposalsByUserId(String userId, String period, int page, int pageLimit) {
        // The request body is built before the token lookup starts, and the anonymous Function
        // captures it. With page 2 and pageLimit 20, for example, those numbers are fixed here
        // whether or not a token is later found.
        GetProposalsByUserIdRequestBody requestBody = getProposalsByUserIdMapper.transformToRequestBody(userId, period, page, pageLimit);

        // The token is taken from storage, not from a parameter. If provideAccessToken completes
        // empty, flatMap never runs, no request is sent, and the list Observable completes without
        // a value.
        return provideAccessToken()
                .flatMap(new Function<AccessTokenServer, ObservableSource<List<RealEstate>>>() {
                    @Override
                    public ObservableSource<List<RealEstate>> apply(@NonNull AccessTokenServer accessTokenServer) throws Exception {
                        TokenServer token = mapperUserProfile.transformToAccessToken(accessTokenServer);
                        return networkDataSource.getProposalsByUserId(token, requestBody);
                    }
                });
    }

    @Override
    public Observable<Boolean> messageSent(String receipientUserId) {
        // A stored access token is required, as in getProposalsByUserId. The recipient id is
        // wrapped in a MessageSendRequest only once the token is available.
        return provideAccessToken()
                .flatMap(new Function<AccessTokenServer, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull AccessTokenServer accessTokenServer) throws Exception {
                        TokenServer token = mapperUserProfile.transformToAccessToken(accessTokenServer);
                        MessageSendRequest request = new MessageSendRequest(receipientUserId);
                        return networkDataSource.messageSend(request, token);
                    }
                });
    }

    @Override
    public Observable<Boolean> messageRead() {
        // Sends only the converted token, no message or user id. Without a stored token, the call
        // never reaches the network and completes empty.
        return provideAccessToken()
                .flatMap(new Function<AccessTokenServer, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull AccessTokenServer accessTokenServer) {
                        TokenServer token = mapperUserProfile.transformToAccessToken(accessTokenServer);
                        return networkDataSource.messageRead(token);
                    }
                });
    }
}
