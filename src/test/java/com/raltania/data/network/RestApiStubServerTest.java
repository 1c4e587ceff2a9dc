/*
 * Exercises the app's RestApi end to end over HTTP against the in-process TestServer. Retrofit and
 * OkHttp are built through the generated NetworkModule and RestApiModule factories, so the app's
 * interceptors, Gson converter and RxJava2 call adapter all take part. Tests cover accounts,
 * social login, real estates, chat and error replies through the API. They use the server's Store
 * directly to create users and tokens or to inspect stored estates. Emails and tokens pass through
 * unique() and assertions are scoped to freshly created users or ids, so data left by earlier
 * tests does not matter. Every call is read with blockingFirst, so it completes before the next
 * line.
 */
package com.raltania.data.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.local.UserProfile;
import com.raltania.data.model.mapper.ErrorParser;
import com.raltania.data.model.mapper.PostRealEstateDataMapper;
import com.raltania.data.model.mapper.UpdateProfileMapper_Factory;
import com.raltania.data.model.mapper.UpdateRealEstateDataMapper;
import com.raltania.data.model.request.DeleteRealEstateRequestBody;
import com.raltania.data.model.request.ForgotPasswordRequestBody;
import com.raltania.data.model.request.GetProposalsByUserIdRequestBody;
import com.raltania.data.model.request.GetProposalsFromBoundsRequestBody;
import com.raltania.data.model.request.GetRealEstateByIdRequest;
import com.raltania.data.model.request.GetTwilioTokenRequest;
import com.raltania.data.model.request.LoginRequestEmail;
import com.raltania.data.model.request.LoginRequestFacebook;
import com.raltania.data.model.request.MessageSendRequest;
import com.raltania.data.model.request.RegistrationRequestEmail;
import com.raltania.data.model.request.SearchProposalsRequestBody;
import com.raltania.data.model.request.UploadRealEstateImageRequestBody;
import com.raltania.data.model.response.AuthenticationResponse;
import com.raltania.data.model.response.UserProfileResponse;
import com.raltania.domain.model.realestates.Amenity;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.model.user.User;
import com.raltania.presentation.di.modules.NetworkModule;
import com.raltania.presentation.di.modules.NetworkModule_ProvideOkhttpClientFactory;
import com.raltania.presentation.di.modules.NetworkModule_ProvideRetrofitServerFactory;
import com.raltania.presentation.di.modules.NetworkModule_ProvidesConnectivityInterceptorFactory;
import com.raltania.presentation.di.modules.NetworkModule_ProvidesGsonFactoryFactory;
import com.raltania.presentation.di.modules.NetworkModule_ProvidesInterceptorDefaultFactory;
import com.raltania.presentation.di.modules.NetworkModule_ProvidesRxJava2CallAdapterFactoryFactory;
import com.raltania.presentation.di.modules.RestApiModule;
import com.raltania.presentation.di.modules.RestApiModule_ProvideRetrofitFactory;
import com.raltania.stubserver.Store;
import com.raltania.stubserver.TestServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import retrofit2.Retrofit;

/** The app's RestApi, built as NetworkModule builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RestApiStubServerTest {

    /**
     * Passed wherever an API method takes a content-type header argument.
     */
    private static final String JSON = RestApiConstants.HEADER_VALUE_CONTENT_TYPE;
    private Store store;
    private Retrofit retrofit;
    private RestApi api;

    @Before
    public void setUp() {
        // The store comes from the running TestServer, so data from earlier tests may still be
        // present.
        store = TestServer.ensureStarted().store();
        NetworkModule module = new NetworkModule();
        // Builds Retrofit from the generated factories, feeding each its dependencies as
        // providers; the connectivity interceptor gets the Robolectric application. get() resolves
        // the whole chain once per test.
        retrofit = NetworkModule_ProvideRetrofitServerFactory.create(module,
                NetworkModule_ProvideOkhttpClientFactory.create(module,
                        NetworkModule_ProvidesInterceptorDefaultFactory.create(module),
                        NetworkModule_ProvidesConnectivityInterceptorFactory.create(module,
                                RuntimeEnvironment::getApplication)),
                NetworkModule_ProvidesGsonFactoryFactory.create(module),
                NetworkModule_ProvidesRxJava2CallAdapterFactoryFactory.create(module)).get();
        // RestApiModule gets the already built retrofit through a lambda provider. The api and the
        // ErrorParser built later from retrofit therefore share one configuration.
        api = RestApiModule_ProvideRetrofitFactory.create(new RestApiModule(), () -> retrofit).get();
    }

    @Test
    public void accountsRegisterLogInAndKeepTheProfile() throws Exception {
        String email = unique("ann@example.com");
        assertEquals("verification_email_sent",
                api.registerViaEmail(JSON, registration(email, "secret")).blockingFirst().body().getMessage());
        // The login token becomes the Authorization value that the profile calls take.
        String bearer = "Bearer " + logIn(email, "secret").body().getToken();

        User user = new User();
        user.setContactPhone1("+381 11 123");
        File avatar = imageFile();
        // The update sends the phone as form fields and the avatar as a multipart part, both built
        // by the app's own mapper.
        UserProfile updated = api.updateProfile(bearer,
                UpdateProfileMapper_Factory.create().get().transformToRequestBodyMap(user),
                UpdateProfileMapper_Factory.create().get().transformToMultipartBody(avatar))
                .blockingFirst().body().getUser();
        UserProfile profile = api.getUserProfile(JSON, bearer).blockingFirst().body().getUser();

        assertEquals(email, profile.getEmail());
        // "Ann" comes from registration(), not from the update, so this shows the update kept
        // fields it did not send.
        assertEquals("Ann", profile.getFirstName());
        assertEquals("+381 11 123", profile.getContactPhone1());
        assertEquals(updated.getAvatar(), profile.getAvatar());
        // The avatar URL is fetched with a plain client and must return exactly the uploaded
        // bytes.
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), download(profile.getAvatar()));
        ForgotPasswordRequestBody forgot = new ForgotPasswordRequestBody();
        forgot.setEmail(email);
        // The forgot-password reply only has to mention the address; its exact wording is not
        // checked.
        assertTrue(api.forgotPassword(JSON, forgot).blockingFirst().body().getMessage().contains(email));
    }

    @Test
    public void socialLoginAsksForAnEmailThenKnowsTheUserByItsToken() throws Exception {
        LoginRequestFacebook request = new LoginRequestFacebook();
        request.setShortLivedToken(unique("fb-token"));
        // The first call has a token but no email and must fail with "no_email". The second adds
        // an email and gets a token. The third drops the email again and must still reach the same
        // user through the token alone.
        Response<AuthenticationResponse> noEmail = api.loginViaFacebook(JSON, request).blockingFirst();
        request.setEmail(unique("fb@example.com"));
        String first = api.loginViaFacebook(JSON, request).blockingFirst().body().getToken();
        request.setEmail(null);
        String again = api.loginViaFacebook(JSON, request).blockingFirst().body().getToken();

        assertEquals("no_email", errorField(noEmail));
        // Equal profile ids show both tokens resolve to one account, even if the token strings
        // differ.
        assertEquals(profile(first).getId(), profile(again).getId());
    }

    @Test
    public void realEstatesArePostedFoundUpdatedAndDeletedByTheirOwner() throws Exception {
        String owner = signedUp("owner@example.com");
        RealEstate estate = estate("Novi Sad", "Flat by the river");
        estate.setImageFile(imageFile());
        // The Void body is mapped to true because RxJava does not allow null items, so
        // blockingFirst needs a real value to emit.
        api.postNewRealEstate(owner, new PostRealEstateDataMapper(null).transformToRequestBodyMap(estate),
                new PostRealEstateDataMapper(null).transformToMultipartBody(estate.getImageFile()))
                .map(nothing -> true).blockingFirst(); // the body is Void, as in NetworkDataSource
        // Bounds 45.2 to 45.3 and 19.8 to 19.9 enclose the posted point 45.25, 19.85, so the new
        // estate is among the results.
        GetProposalsFromBoundsRequestBody bounds = new GetProposalsFromBoundsRequestBody();
        bounds.setNeLat("45.3");
        bounds.setNeLng("19.9");
        bounds.setSwLat("45.2");
        bounds.setSwLng("19.8");
        List<RealEstateDataLayer> inBounds =
                api.getProposalsFromBounds(bounds).blockingFirst().body().getRealEstateDataLayers();
        // Takes the last match as the estate just posted, which relies on the server listing
        // matches in insertion order.
        RealEstateDataLayer posted = inBounds.get(inBounds.size() - 1);

        // Setting the server's id on the same RealEstate turns it into an update request; only the
        // caption changes, and no image part is sent.
        estate.setId(posted.getId());
        estate.setCaption("Flat with a garden");
        assertEquals("real_estate_updated", api.updateRealEstate(owner,
                new UpdateRealEstateDataMapper(null).transformToRequestBodyMap(estate), null)
                .blockingFirst().body().getStatus());
        // "garden" appears only in the updated caption, so finding the estate by this query also
        // checks that the update was stored.
        SearchProposalsRequestBody search = new SearchProposalsRequestBody();
        search.setString("novi sad garden");
        GetProposalsByUserIdRequestBody mine = new GetProposalsByUserIdRequestBody();
        // "rent" matches the type set in estate(), and this freshly created owner has one estate,
        // so exactly 1 is expected.
        mine.setType("rent");

        // The upload reply is read as a raw map, and its "image" entry is the URL of the stored
        // file.
        Map<?, ?> uploaded = (Map<?, ?>) api.uploadRealEsateImage(owner, new UploadRealEstateImageRequestBody(),
                new PostRealEstateDataMapper(null).transformToMultipartBody(estate.getImageFile())).blockingFirst().body();

        assertArrayEquals(Files.readAllBytes(estate.getImageFile().toPath()), download((String) uploaded.get("image")));
        assertEquals(profile(owner).getEmail(), posted.getEmail());
        // The amenity's elevator, set as the int 1, comes back on the listing as the string "1".
        assertEquals("1", posted.getElevator());
        assertArrayEquals(Files.readAllBytes(estate.getImageFile().toPath()), download(posted.getImage()));
        assertEquals("Flat with a garden", api.getRealEstateById(JSON, owner,
                new GetRealEstateByIdRequest(posted.getId())).blockingFirst().body().getCaption());
        assertTrue(ids(api.searchEstate(JSON, search).blockingFirst().body().getTag()).contains(posted.getId()));
        assertEquals(1, api.getProposalsByUserId(owner, JSON, mine).blockingFirst().body().getRealEstates().size());
        // A successful delete followed by a 404 for the same id shows the estate is gone, not just
        // missing from one listing.
        assertTrue(api.deleteRealEstate(JSON, owner, new DeleteRealEstateRequestBody(posted.getId()))
                .blockingFirst().isSuccessful());
        assertEquals(404, api.getRealEstateById(JSON, owner,
                new GetRealEstateByIdRequest(posted.getId())).blockingFirst().code());
    }

    @Test
    public void chatTokenNamesTheUserAndMessagesAreCountedUntilRead() throws Exception {
        String ann = signedUp("chat-ann@example.com");
        String bob = signedUp("chat-bob@example.com");
        GetTwilioTokenRequest device = new GetTwilioTokenRequest();
        device.setDeviceId("device-1");
        String chatToken = api.getTwilioAccessToken(JSON, ann, device).blockingFirst().body().getAccesToken();
        // The chat token is a JWT: its middle dot-separated part is base64url JSON, and
        // grants.identity in it must equal the user's email.
        JsonObject claims = new JsonParser().parse(new String(
                Base64.getUrlDecoder().decode(chatToken.split("\\.")[1]), "UTF-8")).getAsJsonObject();
        // Read after the token request, so the profile already reflects Ann being a chat user.
        UserProfile annProfile = profile(ann);

        // Bob messages Ann by her profile id. Her newMessages flag must read "true" until she
        // calls messageRead, and "false" after.
        api.messageSend(JSON, bob, new MessageSendRequest(annProfile.getId())).blockingFirst();
        String unread = profile(ann).getNewMessages();
        api.messageRead(JSON, ann).blockingFirst();

        assertEquals(annProfile.getEmail(), claims.getAsJsonObject("grants").get("identity").getAsString());
        assertTrue(annProfile.getIsTwilioUser());
        assertEquals("true", unread);
        assertEquals("false", profile(ann).getNewMessages());
    }

    @Test
    public void secondRegistrationOfAnEmailIsRefused() throws Exception {
        String email = unique("twice@example.com");
        api.registerViaEmail(JSON, registration(email, "one")).blockingFirst();

        Response<AuthenticationResponse> second = api.registerViaEmail(JSON, registration(email, "two")).blockingFirst();

        // The same email with a different password must get 409 with the flat error
        // "email_in_use".
        assertEquals(409, second.code());
        assertEquals("email_in_use", errorField(second));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        String email = unique("pw@example.com");
        api.registerViaEmail(JSON, registration(email, "right")).blockingFirst();

        Response<AuthenticationResponse> reply = logIn(email, "wrong");

        assertEquals(401, reply.code());
        assertEquals("invalid_credentials", errorField(reply));
    }

    @Test
    public void unknownTokenIsRefusedWithAnApiError() {
        // An unknown bearer token gets 401. That body is checked through the app's ErrorParser as
        // error.message "unauthorized", a nested shape unlike the flat strings errorField reads.
        Response<UserProfileResponse> reply = api.getUserProfile(JSON, "Bearer not-a-token").blockingFirst();

        assertEquals(401, reply.code());
        assertEquals("unauthorized", new ErrorParser(retrofit).parseError(reply).getError().getMessage());
    }

    @Test
    public void onlyTheOwnerMayDeleteARealEstate() {
        // The owner and the estate are created straight in the Store without HTTP, so only the
        // delete goes through the API.
        Store.User owner = store.createUser(unique("keeper@example.com"), "pw", "Kim", "Keeper");
        String id = store.addEstate(owner, new HashMap<String, String>(), null).get("id").getAsString();
        String other = signedUp("other@example.com");

        assertEquals(403, api.deleteRealEstate(JSON, other, new DeleteRealEstateRequestBody(id)).blockingFirst().code());
        // The estate must still be in the store after another user's delete is refused.
        assertTrue(ids(store.estates()).contains(id));
    }

    // ---- helpers ----

    private static int counter;

    /**
     * The counter keeps values apart within one run even if nanoTime repeats; nanoTime keeps runs
     * apart when the server's data is reused.
     */
    private static String unique(String text) {
        return (++counter) + "-" + System.nanoTime() + "-" + text;
    }

    /**
     * Creates the user in the Store and returns a ready Authorization value, skipping the register
     * and login calls.
     */
    private String signedUp(String email) {
        return "Bearer " + store.tokenFor(store.createUser(unique(email), "pw", "Sam", "User"));
    }

    /**
     * Accepts a raw login token or a value already starting with "Bearer ", so both logIn tokens
     * and signedUp results work.
     */
    private UserProfile profile(String bearerOrToken) {
        String bearer = bearerOrToken.startsWith("Bearer ") ? bearerOrToken : "Bearer " + bearerOrToken;
        return api.getUserProfile(JSON, bearer).blockingFirst().body().getUser();
    }

    private Response<AuthenticationResponse> logIn(String email, String password) {
        LoginRequestEmail request = new LoginRequestEmail();
        request.setEmail(email);
        request.setPassword(password);
        return api.loginViaEmail(JSON, request).blockingFirst();
    }

    private static RegistrationRequestEmail registration(String email, String password) {
        RegistrationRequestEmail request = new RegistrationRequestEmail();
        request.setEmail(email);
        request.setPassword(password);
        request.setFirstName("Ann");
        request.setLastName("Lee");
        return request;
    }

    private static RealEstate estate(String city, String caption) {
        RealEstate estate = new RealEstate();
        estate.setType("rent");
        estate.setCityName(city);
        estate.setCaption(caption);
        estate.setLat("45.25");
        estate.setLng("19.85");
        Amenity amenity = new Amenity();
        amenity.setElevator(1);
        estate.setAmenity(amenity);
        return estate;
    }

    /**
     * Reads the flat string "error" field of a failed reply. OkHttp response bodies can be read
     * only once, so each response is passed here at most once.
     */
    private static String errorField(Response<?> response) throws Exception {
        return new JsonParser().parse(response.errorBody().string()).getAsJsonObject().get("error").getAsString();
    }

    private static File imageFile() throws Exception {
        File file = File.createTempFile("photo", ".png");
        // A few fixed bytes, enough to compare uploads and downloads byte for byte.
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        return file;
    }

    /**
     * A new OkHttpClient without the app's interceptors fetches the returned URL directly.
     */
    private static byte[] download(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /**
     * Reads ids from Store entries (JsonObject) and from parsed RealEstateDataLayer items alike;
     * any other element type fails the cast.
     */
    private static List<String> ids(List<?> estates) {
        List<String> ids = new ArrayList<>();
        for (Object estate : estates) {
            ids.add(estate instanceof JsonObject ? ((JsonObject) estate).get("id").getAsString()
                    : ((RealEstateDataLayer) estate).getId());
        }
        return ids;
    }
}
