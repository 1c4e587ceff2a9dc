/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each method call into one request.
 * Every method returns an RxJava Observable, and most wrap the parsed body in retrofit2.Response
 * so the caller also sees the status code and error body. JSON calls take a request model as @Body
 * and a Content-Type header value. Multipart calls take a String-to-RequestBody map plus an image
 * part. RestApiConstants holds the header names, the "application/json" value and the "Bearer "
 * prefix that an authorization value starts with.
 */
package com.raltania.data.network;

import com.raltania.data.model.request.AddEmailRequestBody;
import com.raltania.data.model.request.DeleteRealEstateRequestBody;
import com.raltania.data.model.request.ForgotPasswordRequestBody;
import com.raltania.data.model.request.GetProposalsByUserIdRequestBody;
import com.raltania.data.model.request.GetProposalsFromBoundsRequestBody;
import com.raltania.data.model.request.GetRealEstateByIdRequest;
import com.raltania.data.model.request.GetRealEstatesUserIdRequest;
import com.raltania.data.model.request.GetRealEstatesUserIdRequestBody;
import com.raltania.data.model.request.GetTwilioTokenRequest;
import com.raltania.data.model.request.LoginRequestEmail;
import com.raltania.data.model.request.LoginRequestFacebook;
import com.raltania.data.model.request.LoginRequestGoogle;
import com.raltania.data.model.request.LoginRequestInstagram;
import com.raltania.data.model.request.LoginRequestLinkedIn;
import com.raltania.data.model.request.LoginRequestTwitter;
import com.raltania.data.model.request.MessageSendRequest;
import com.raltania.data.model.request.RegistrationRequestEmail;
import com.raltania.data.model.request.ResendVerificationEmailRequestBody;
import com.raltania.data.model.request.SearchProposalsRequestBody;
import com.raltania.data.model.request.UpdatePasswordRequestBody;
import com.raltania.data.model.request.UploadRealEstateImageRequestBody;
import com.raltania.data.model.response.AuthenticationResponse;
import com.raltania.data.model.response.DeleteRealEstateResponse;
import com.raltania.data.model.response.ForgotPasswordResponse;
import com.raltania.data.model.response.GetAminityListResponse;
import com.raltania.data.model.response.GetProposalByIdResponse;
import com.raltania.data.model.response.GetProposalFromBoundsResponse;
import com.raltania.data.model.response.GetProposalsByUserIdResponse;
import com.raltania.data.model.response.MessageReadResponse;
import com.raltania.data.model.response.MessageSendResponse;
import com.raltania.data.model.response.SearchProposalsResponse;
import com.raltania.data.model.response.TwilioTokenResponse;
import com.raltania.data.model.response.UpdateProfileResponse;
import com.raltania.data.model.response.UpdateRealEstateResponse;
import com.raltania.data.model.response.UserProfileResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface RestApi {

    /**
     * Sends LoginRequestEmail as the JSON body, with contentType as the Content-Type header.
     * Because the reply is wrapped in Response, a rejected login still emits an item instead of
     * calling onError. Callers therefore branch on isSuccessful() and read errorBody(), while I/O
     * and conversion failures reach onError.
     */
    @POST("user/emailLogin")
    Observable<Response<AuthenticationResponse>> loginViaEmail(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Body LoginRequestEmail loginRequestEmail);

    /**
     * Same shape as loginViaEmail but posts a RegistrationRequestEmail; both return
     * AuthenticationResponse.
     */
    @POST("user/emailRegister")
    Observable<Response<AuthenticationResponse>> registerViaEmail(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Body RegistrationRequestEmail registrationRequestEmail);

    /**
     * Each social login posts its provider's request body to user/social/ plus a provider segment.
     * All of them return the same AuthenticationResponse as the email flows.
     */
    @POST("user/social/instagram")
    Observable<Response<AuthenticationResponse>> loginViaInstagram(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Body LoginRequestInstagram loginRequest);


    @POST("user/social/linkedin")
    Observable<Response<AuthenticationResponse>> loginViaLinkedIn(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Body LoginRequestLinkedIn loginRequest);


    @POST("user/social/twitter")
    Observable<Response<AuthenticationResponse>> loginViaTwitter(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Body LoginRequestTwitter loginRequest);

    /**
     * LoginRequestFacebook goes out as a JSON object with short_lived_token and email keys.
     */
    @POST("user/social/fb")
    Observable<Response<AuthenticationResponse>> loginViaFacebook(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Body LoginRequestFacebook loginRequest);

    @POST("user/social/google")
    Observable<Response<AuthenticationResponse>> loginViaGoogle(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Body LoginRequestGoogle loginRequest);



    @POST("user/getProfile")
    Observable<Response<UserProfileResponse>> getUserProfile(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization);


    /**
     * A GET carries no body, so only the Authorization header is sent.
     */
    @GET("realEstate/getAmenityList")
    Observable<Response<GetAminityListResponse>> getAmenityList(
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization);


    /**
     * Takes no header parameters, so this call adds neither an Authorization header nor an
     * explicit Content-Type header.
     */
    @POST("realEstate/getReFromBounds")
    Observable<Response<GetProposalFromBoundsResponse>> getProposalsFromBounds(
            @Body GetProposalsFromBoundsRequestBody body);

    /**
     * Sends Content-Type but no Authorization header.
     */
    @POST("realEstate/SearchEstate")
    Observable<Response<SearchProposalsResponse>> searchEstate(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Body SearchProposalsRequestBody body);

    /**
     * new GetRealEstateByIdRequest("42") goes out as {"real_estate_id":"42"}. The reply is read as
     * GetProposalByIdResponse, that is, as RealEstateDataLayer fields.
     */
    @POST("realEstate/GetRealEastateById")
    Observable<Response<GetProposalByIdResponse>> getRealEstateById(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @Body GetRealEstateByIdRequest body);

    /**
     * Multipart: each map entry becomes one form part named by its key, so a
     * PostRealEstateRequestBody fits here. The image is added as a further part, and Retrofit
     * leaves it out when it is null.
     */
    @Multipart
    @POST("realEstate/NewRealEstate")
    Observable<Void> postNewRealEstate(
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @PartMap Map<String, RequestBody> realEstateRequest,
            @Part MultipartBody.Part image
    );

    /**
     * Same multipart layout as postNewRealEstate, here with an UpdateRealEstateRequestBody map.
     * The reply is parsed into UpdateRealEstateResponse.
     */
    @Multipart
    @POST("realEstate/UpdateRealEstate")
    Observable<Response<UpdateRealEstateResponse>> updateRealEstate(
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @PartMap  Map<String, RequestBody> body,
            @Part MultipartBody.Part image);

    /**
     * Three methods post to realEstate/getRealEstatesUserId. The two named getRealEstatesUserId
     * are overloads that Java tells apart by the static type of the body argument, and each of the
     * three declares a different reply type.
     */
    @POST("realEstate/getRealEstatesUserId")
    Observable<Response<UserProfileResponse>> getRealEstatesUserId(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @Body GetRealEstatesUserIdRequestBody body);

    /**
     * Unlike its neighbours, this method takes authorization before contentType. Both are Strings,
     * so swapped arguments compile but send each value under the other header.
     */
    @POST("realEstate/getRealEstatesUserId")
    Observable<Response<GetProposalsByUserIdResponse>> getProposalsByUserId(
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Body GetProposalsByUserIdRequestBody body);

    /**
     * The reply is typed Object, so Gson builds plain maps, lists, strings, doubles and booleans;
     * numbers come back as Double.
     */
    @POST("realEstate/getRealEstatesUserId")
    Observable<Response<Object>> getRealEstatesUserId(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @Body GetRealEstatesUserIdRequest body);

    /**
     * DeleteRealEstateResponse has no fields, so the outcome shows only in the status code and
     * errorBody().
     */
    @POST("realEstate/DeleteRealEstate")
    Observable<Response<DeleteRealEstateResponse>> deleteRealEstate(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @Body DeleteRealEstateRequestBody body);

    /**
     * Retrofit's converter turns the body object into a part named "body", sent alongside the
     * image part.
     */
    @Multipart
    @POST("realEstate/uploadRealEsateImage")
    Observable<Response<Object>> uploadRealEsateImage(
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @Part(value = "body") UploadRealEstateImageRequestBody body,
            @Part MultipartBody.Part image);

    /**
     * A single multipart part, the image, with no other form fields.
     */
    @Multipart
    @POST("user/uploadProfileImage")
    Observable<Response<Object>> uploadProfileImage(
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @Part MultipartBody.Part image);

    /**
     * Response<Object> here and in the calls below, so callers get an untyped Gson tree or judge
     * the outcome by status.
     */
    @POST("user/updatePassword")
    Observable<Response<Object>> updatePassword(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @Body UpdatePasswordRequestBody body);

    @POST("user/resendVerificationEmail")
    Observable<Response<Object>> resendVerificationEmail(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @Body ResendVerificationEmailRequestBody body);

    @POST("user/resendVerificationEmail")
    Observable<Response<Object>> addEmail(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @Body AddEmailRequestBody body);

    /**
     * Profile fields travel as parts of an UpdateProfileRequestBody map plus an optional image
     * part, and Retrofit drops a null image.
     */
    @Multipart
    @POST("user/updateProfile")
    Observable<Response<UpdateProfileResponse>> updateProfile(
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @PartMap Map<String, RequestBody> profile,
            @Part MultipartBody.Part image
            );

    /**
     * A bodyless POST like getUserProfile; the reply is read as UserProfileResponse.
     */
    @POST("user/UserReactivation")
    Observable<Response<UserProfileResponse>> userReactivation(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization);

    /**
     * Posts a MessageSendRequest. MessageSendResponse has no fields, so success shows only through
     * the status.
     */
    @POST("twilio/new-message")
    Observable<Response<MessageSendResponse>> messageSend(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
            @Body MessageSendRequest request);

    /**
     * No body; the reply's msg string lands in MessageReadResponse.
     */
    @POST("twilio/read-messages")
    Observable<Response<MessageReadResponse>> messageRead(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization);

    /**
     * Sends no Authorization header, only Content-Type and the JSON body.
     */
    @POST("user/password/forgot")
    Observable<Response<ForgotPasswordResponse>> forgotPassword(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Body ForgotPasswordRequestBody body);

    /**
     * Sends the device_id from GetTwilioTokenRequest and reads the access_token string back
     * through TwilioTokenResponse.getAccesToken.
     */
    @POST("user/chat/accessToken")
    Observable<Response<TwilioTokenResponse>> getTwilioAccessToken(
            @Header(RestApiConstants.HEADER_KEY_CONTENT_TYPE) String contentType,
            @Header(RestApiConstants.HEADER_KEY_AUTHORIZATION) String authorization,
    @Body GetTwilioTokenRequest getTwilioTokenRequest
    );

}
