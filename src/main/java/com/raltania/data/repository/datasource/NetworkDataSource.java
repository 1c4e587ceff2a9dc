/*
 * Wraps each remote call from RestApi in an RxJava Observable and turns the HTTP result into the
 * value the DataSource contract expects. Login and registration chains pass the raw reply through
 * a per-provider mapper and then through StoreToken, which copies the token into both the cache
 * and the memory data source before emitting it. The proposal-list chains first write a successful
 * reply's data-layer real estates into the cache and then run the list mapper, so filling the
 * cache is a side effect of the request. Authenticated calls build a bearer Authorization value
 * from the TokenServer the caller passes in; no method here reads back a stored token.
 */
package com.raltania.data.repository.datasource;

import android.util.Log;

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
import com.raltania.data.model.mapper.SearchProposalsMapper;
import com.raltania.data.model.mapper.TwitterLoginDataMapper;
import com.raltania.data.model.mapper.UpdateProfileMapper;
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
import com.raltania.data.model.response.DeleteRealEstateResponse;
import com.raltania.data.model.response.GetProposalFromBoundsResponse;
import com.raltania.data.model.response.GetProposalsByUserIdResponse;
import com.raltania.data.model.response.MessageReadResponse;
import com.raltania.data.model.response.MessageSendResponse;
import com.raltania.data.model.response.SearchProposalsResponse;
import com.raltania.data.model.response.TwilioTokenResponse;
import com.raltania.data.model.response.UpdateProfileResponse;
import com.raltania.data.model.response.UpdateRealEstateResponse;
import com.raltania.data.model.response.UserProfileResponse;
import com.raltania.data.network.RestApi;
import com.raltania.domain.model.ServerMessageResponse;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.model.realestates.RealEstate;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Response;

/**
 * All fields are assigned once by the injected constructor and never reassigned.
 */
public class NetworkDataSource implements DataSource {

  private RestApi restApi;

  private EmailRegistrationDataMapper mapperEmailRegistration;

  private GoogleLoginDataMapper mapperGoogle;
  private FacebookLoginDataMapper mapperFacebook;
  private EmailLoginDataMapper mapperEmailLogin;
  private InstagramLoginDataMapper mapperInstagram;
  private LinkedInLoginDataMapper mapperLinkedIn;
  private TwitterLoginDataMapper mapperTwitter;

  private ForgotPasswordDataMapper mapperForgotPassword;

  private GetUserProfileDataMapper mapperUserProfile;

  /**
   * The side-effect targets: the cache receives proposal lists and access tokens, while the memory
   * source receives only access tokens, through StoreToken.
   */
  private CacheDataSource cacheDataSource;
  private MemoryDataSource memoryDataSource;
  private GetProposalsFromBoundsMapper getProposalsFromBoundsMapper;
  private GetProposalsByUserIdMapper getProposalsByUserIdMapper;

  private SearchProposalsMapper searchProposalsMapper;

  private CacheRealEstatesMapper cacheRealEstatesMapper;

  private GetProposalByIdMapper getProposalByIdMapper;

  private UpdateProfileMapper updateProfileMapper;

  /**
   * NetworkDataSource_Factory.get() passes the arguments in this parameter order. Nothing is
   * checked here, so a null collaborator only shows up when a method that uses it is called.
   */
  @Inject
  public NetworkDataSource(
      RestApi restApi,
      EmailRegistrationDataMapper mapperEmailRegistration,
      TwitterLoginDataMapper mapperTwitter,
      LinkedInLoginDataMapper mapperLinkedIn,
      GoogleLoginDataMapper mapperGoogle,
      FacebookLoginDataMapper mapperFacebook,
      InstagramLoginDataMapper mapperInstagram,
      EmailLoginDataMapper mapperEmailLogin,
      ForgotPasswordDataMapper mapperForgotPassword,
      GetUserProfileDataMapper mapperUserProfile,
      CacheDataSource cacheDataSource,
      MemoryDataSource memoryDataSource,
      GetProposalsFromBoundsMapper getProposalsFromBoundsMapper,
      GetProposalsByUserIdMapper getProposalsByUserIdMapper,
      SearchProposalsMapper searchProposalsMapper,
      CacheRealEstatesMapper cacheRealEstatesMapper,
      GetProposalByIdMapper getProposalByIdMapper,
      UpdateProfileMapper updateProfileMapper) {

    this.restApi = restApi;

    this.mapperEmailRegistration = mapperEmailRegistration;

    this.mapperGoogle = mapperGoogle;
    this.mapperFacebook = mapperFacebook;
    this.mapperEmailLogin = mapperEmailLogin;
    this.mapperInstagram = mapperInstagram;
    this.mapperLinkedIn = mapperLinkedIn;
    this.mapperTwitter = mapperTwitter;

    this.mapperForgotPassword = mapperForgotPassword;

    this.mapperUserProfile = mapperUserProfile;

    this.cacheDataSource = cacheDataSource;
    this.memoryDataSource = memoryDataSource;

    this.getProposalsFromBoundsMapper = getProposalsFromBoundsMapper;
    this.getProposalsByUserIdMapper = getProposalsByUserIdMapper;

    this.searchProposalsMapper = searchProposalsMapper;

    this.cacheRealEstatesMapper = cacheRealEstatesMapper;

    this.getProposalByIdMapper = getProposalByIdMapper;

    this.updateProfileMapper = updateProfileMapper;
  }

  /**
   * flatMap rather than map lets the mapper return an Observable, so it may emit an error instead
   * of a token. Each token it emits is stored by StoreToken before the subscriber sees it.
   */
  @Override
  public Observable<AccessTokenServer> getTokenViaEmailRegistration(RegistrationRequestEmail request) {

    return this.restApi.registerViaEmail("application/json", request)
        .flatMap(this.mapperEmailRegistration)
        .map(new StoreToken());
  }

  /**
   * Same shape as registration: only the endpoint and the mapper that reads its reply differ.
   */
  @Override
  public Observable<AccessTokenServer> getTokenViaEmailLogin(LoginRequestEmail request) {

    return this.restApi.loginViaEmail("application/json", request)
        .flatMap(this.mapperEmailLogin)
        .map(new StoreToken());
  }

  /**
   * The social-login methods below repeat this pattern with their own endpoint and mapper, so a
   * token from any provider reaches both stores the same way.
   */
  @Override
  public Observable<AccessTokenServer> getTokenViaGoogleLogin(LoginRequestGoogle request) {
    return this.restApi.loginViaGoogle("application/json", request)
        .flatMap(this.mapperGoogle)
        .map(new StoreToken());
  }

  @Override
  public Observable<AccessTokenServer> getTokenViaFacebookLogin(LoginRequestFacebook request) {
    return this.restApi.loginViaFacebook("application/json", request)
        .flatMap(this.mapperFacebook)
        .map(new StoreToken());
  }

  @Override
  public Observable<AccessTokenServer> getTokenViaTwitterLogin(LoginRequestTwitter request) {

    return this.restApi.loginViaTwitter("application/json", request)
        .flatMap(this.mapperTwitter)
        .map(new StoreToken());
  }

  @Override
  public Observable<AccessTokenServer> getTokenViaInstagramLogin(LoginRequestInstagram request) {

    return this.restApi.loginViaInstagram("application/json", request)
        .flatMap(this.mapperInstagram)
        .map(new StoreToken());
  }

  @Override
  public Observable<AccessTokenServer> getTokenViaLinkedInLogin(LoginRequestLinkedIn request) {

    return this.restApi.loginViaLinkedIn("application/json", request)
        .flatMap(this.mapperLinkedIn)
        .map(new StoreToken());
  }

  /**
   * Unlike the login chains, this uses map, so the mapper must return a ServerMessageResponse
   * directly, and nothing is stored.
   */
  @Override
  public Observable<ServerMessageResponse> sendForgotPasswordRequest(ForgotPasswordRequestBody request) {

    return this.restApi.forgotPassword("application/json", request)
        .map(this.mapperForgotPassword);
  }

  /**
   * Emits only the access-token string from the reply body. The Authorization value is "Bearer "
   * plus the raw token; for example, a token value abc gives "Bearer abc".
   */
  public Observable<String> getTwilioAccessToken(GetTwilioTokenRequest request, TokenServer token) {
    return this.restApi.getTwilioAccessToken("application/json", "Bearer " + token.getValue(), request)
        .map(new Function<Response<TwilioTokenResponse>, String>() {
          @Override
          public String apply(Response<TwilioTokenResponse> twilioTokenResponseResponse) throws Exception {
            return twilioTokenResponseResponse.body().getAccesToken();
          }
        })
        .doOnError(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Logging is only a side effect here; the same error still reaches the subscriber
            // through onError after this runs.
            Log.d("Error", throwable.getMessage());
          }
        });
  }

  @Override
  public Observable<Optional<UserProfile>> getUserProfile(TokenServer tokenServer) {
    return this.restApi.getUserProfile("application/json", "Bearer " + tokenServer.getValue())
        .map(new Function<Response<UserProfileResponse>, Optional<UserProfile>>() {
          @Override
          public Optional<UserProfile> apply(Response<UserProfileResponse> response) throws Exception {
            // The Optional pairs the user from the reply body with the source label "Network".
            Optional<UserProfile> optional = new Optional<>(response.body().getUser());
            optional.setSource("Network");
            return optional;
          }
        });
  }

  /**
   * The map can only yield true. A failed request is not turned into false here; it can only reach
   * the subscriber as an error.
   */
  @Override
  public Observable<Boolean> postRealEstate(PostRealEstateRequestBody realEstateRequestBody, MultipartBody.Part imageBody, TokenServer tokenServer) {
    return this.restApi.postNewRealEstate("Bearer " + tokenServer.getValue(), realEstateRequestBody, imageBody)
        .map(new Function<Void, Boolean>() {
          @Override
          public Boolean apply(Void aVoid) throws Exception {
            return true;
          }
        });

  }

  /**
   * This call takes no content-type argument because its body is multipart. The reply is converted
   * to a UserProfile by updateProfileMapper.
   */
  public Observable<UserProfile> updateProfile(UpdateProfileRequestBody profile, MultipartBody.Part image, TokenServer token) {
    return this.restApi.updateProfile("Bearer " + token.getValue(), profile, image)
        .map(new Function<Response<UpdateProfileResponse>, UserProfile>() {
          @Override
          public UserProfile apply(Response<UpdateProfileResponse> response) throws Exception {
            return updateProfileMapper.transform(response);
          }
        });
  }

  public Observable<Boolean> updateProposal(UpdateRealEstateRequestBody realEstate, MultipartBody.Part image, TokenServer token) {
    return this.restApi.updateRealEstate("Bearer " + token.getValue(), realEstate, image).map(new
        Function<Response<UpdateRealEstateResponse>, Boolean>() {
          @Override
          public Boolean apply(Response<UpdateRealEstateResponse> updateRealEstateResponseResponse) throws Exception {
            // True needs both a 2xx status and a body status equal to "real_estate_updated".
            // isSuccessful is checked first, so body(), which Retrofit leaves null on an error
            // reply, is not read in that case. Calling equals on the constant makes a null status
            // give false.
            return updateRealEstateResponseResponse.isSuccessful() && "real_estate_updated".equals(updateRealEstateResponseResponse.body().getStatus());
          }
        });
  }

  /**
   * Reports only the HTTP status: any 2xx reply is true, whatever the body holds.
   */
  public Observable<Boolean> deleteProposal(DeleteRealEstateRequestBody realEstate, TokenServer token) {
    return this.restApi.deleteRealEstate("application/json", "Bearer " + token.getValue(), realEstate)
        .map(new Function<Response<DeleteRealEstateResponse>, Boolean>() {
          @Override
          public Boolean apply(Response<DeleteRealEstateResponse> response) throws Exception {
            return response.isSuccessful();
          }
        });
  }

  public Observable<List<RealEstate>> getProposalsFromBounds(GetProposalsFromBoundsRequestBody requestBody) {
    return this.restApi.getProposalsFromBounds(requestBody)
        .map(new Function<Response<GetProposalFromBoundsResponse>, Response<GetProposalFromBoundsResponse>>() {
          @Override
          public Response<GetProposalFromBoundsResponse> apply(Response<GetProposalFromBoundsResponse> response) throws Exception {
            // The cache is written only for a 2xx reply. The unchanged response is then handed to
            // the mapper in every case, so the mapper decides what to emit for a failed reply.
            if (response.isSuccessful()) {
              List<RealEstateDataLayer> proposalsFromBounds = response.body().getRealEstateDataLayers();
              // The raw RealEstateDataLayer list goes to the cache before it is mapped to domain
              // RealEstate objects, so the cache holds data-layer objects.
              cacheDataSource.storeProposalList(proposalsFromBounds);
            }
            return response;
          }
        }).map(this.getProposalsFromBoundsMapper);
  }

  /**
   * Unlike the list queries, this lookup caches nothing; the mapper turns the reply straight into
   * an Optional.
   */
  public Observable<Optional<RealEstateDataLayer>> getProposalById(GetRealEstateByIdRequest id, final TokenServer token) {
    return this.restApi.getRealEstateById("application/json", "Bearer " + token.getValue(), id).map(this.getProposalByIdMapper);
  }

  public Observable<List<RealEstate>> getProposalsByUserId(TokenServer token, GetProposalsByUserIdRequestBody requestBody) {
    // Arguments follow RestApi's order, which here puts the Authorization value before the content
    // type.
    return this.restApi.getProposalsByUserId("Bearer " + token.getValue(), "application/json", requestBody)
        .map(new Function<Response<GetProposalsByUserIdResponse>, Response<GetProposalsByUserIdResponse>>() {
          @Override
          public Response<GetProposalsByUserIdResponse> apply(Response<GetProposalsByUserIdResponse> response) throws Exception {
            if (response.isSuccessful()) {
              List<RealEstateDataLayer> proposalsFromBounds = response.body().getRealEstates();
              cacheDataSource.storeProposalList(proposalsFromBounds);
            }
            return response;
          }
        }).map(this.getProposalsByUserIdMapper);
  }

  public Observable<List<RealEstate>> searchProposals(SearchProposalsRequestBody requestBody) {
    return this.restApi.searchEstate("application/json", requestBody)
        .map(new Function<Response<SearchProposalsResponse>, Response<SearchProposalsResponse>>() {
          @Override
          public Response<SearchProposalsResponse> apply(Response<SearchProposalsResponse> searchProposalsResponseResponse) throws Exception {
            if (searchProposalsResponseResponse.isSuccessful()) {
              // The search reply is not read through a getter here.
              // searchProposalsMapper.transformForCache extracts the data-layer list for the
              // cache, and the same mapper object then produces the domain list in the final map.
              List<RealEstateDataLayer> proposalsFromBounds = searchProposalsMapper.transformForCache(searchProposalsResponseResponse);
              cacheDataSource.storeProposalList(proposalsFromBounds);
            }
            return searchProposalsResponseResponse;
          }
        })
        .map(this.searchProposalsMapper);
  }

  /**
   * Success is the HTTP status alone; the MessageSendResponse body is never inspected.
   */
  public Observable<Boolean> messageSend(MessageSendRequest body, TokenServer token) {
    return this.restApi.messageSend("application/json", "Bearer " + token.getValue(), body)
        .map(new Function<Response<MessageSendResponse>, Boolean>() {
          @Override
          public Boolean apply(Response<MessageSendResponse> messageSendResponseResponse) throws Exception {
            return messageSendResponseResponse.isSuccessful();
          }
        });
  }

  /**
   * Sends no request body, and as with messageSend, only the HTTP status decides the result.
   */
  public Observable<Boolean> messageRead(TokenServer token) {
    return this.restApi.messageRead("application/json", "Bearer " + token.getValue())
        .map(new Function<Response<MessageReadResponse>, Boolean>() {
          @Override
          public Boolean apply(Response<MessageReadResponse> messageReadResponseResponse) throws Exception {
            return messageReadResponseResponse.isSuccessful();
          }
        });
  }

  /**
   * A pass-through step that wraps the server token string in one TokenServer, stores that same
   * instance in the cache and then in memory, and emits its input unchanged. If the memory store
   * throws, RxJava turns that into onError and the subscriber gets no token, even though the cache
   * already holds it.
   */
  private class StoreToken implements Function<AccessTokenServer, AccessTokenServer> {
    @Override public AccessTokenServer apply(AccessTokenServer accessTokenServer) throws Exception {
      TokenServer token = new TokenServer(accessTokenServer.getToken());
      NetworkDataSource.this.cacheDataSource.storeAccessToken(token);
      NetworkDataSource.this.memoryDataSource.storeAccessToken(token);
      return accessTokenServer;
    }
  }

}
