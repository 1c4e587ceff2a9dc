/*
 * Keeps users, bearer tokens, social-account links, listings and uploaded images in memory, and
 * answers each call that StubServer passes to serve, which routes by path. Sign-up, login, social
 * login, password reset, listing lookup, map bounds, search and image GETs need no token. Every
 * other path first turns the Authorization bearer token into a user through userOf, and an unknown
 * token gets 401. One counter, lastId, numbers users, listings and stored image paths alike, so
 * ids are unique across all three but have gaps within each. serve and the public seeding methods
 * lock the store, so calls run one at a time.
 */
package com.raltania.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltania.stubserver.StubServer.Call;
import com.raltania.stubserver.StubServer.Refusal;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's memory (users, tokens, listings, images) and one method per RestApi call.
 * JSON keys follow the app's data/model request and response classes. Calls run one at a time;
 * the public methods let tests seed and read the store.
 */
public class Store {

    /** Profile keys a client may not set through updateProfile. */
    private static final List<String> FIXED_PROFILE_KEYS =
            Arrays.asList("id", "email", "avatar", "new_messages", "is_twilio_user");
    /** Listing keys the server sets itself. */
    private static final List<String> FIXED_ESTATE_KEYS = Arrays.asList("id", "real_estate_id",
            "user_id", "status", "created_at", "updated_at", "image", "image_path", "thumbnail",
            "thumbnail_path", "first_name", "last_name", "avatar", "email", "phone_1", "phone_2",
            "contact_sms");
    private static final String[] AMENITIES = {"garage", "num_of_balconies", "elevator",
            "num_of_floors", "num_of_toilets", "num_of_rooms", "apt_num", "floor_num"};

    private final String baseUrl;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> socialAccounts = new HashMap<>();
    private final Map<String, JsonObject> estates = new LinkedHashMap<>();
    private final Map<String, Image> images = new HashMap<>();
    private int lastId;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** A user: the profile as the app reads it (UserProfile's keys) and the password. */
    public static class User {
        public final JsonObject profile = new JsonObject();
        String password;

        public String id() {
            return profile.get("id").getAsString();
        }

        String email() {
            JsonElement email = profile.get("email");
            return email == null || email.isJsonNull() ? null : email.getAsString();
        }
    }

    /** An uploaded file, served back by GET under the URL the server gave. */
    public static class Image {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Image(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
            this.bytes = bytes;
        }
    }

    synchronized Object serve(Call call) {
        if (call.method.equals("GET") && call.path.startsWith("images/")) {
            Image image = images.get(call.path);
            if (image == null) {
                throw Refusal.of(404, "no_such_image");
            }
            return image;
        }
        switch (call.path) {
            case "user/emailRegister": return register(call.json());
            case "user/emailLogin": return login(call.json());
            case "user/social/fb": return socialLogin("fb", call.json(), "short_lived_token");
            case "user/social/google": return socialLogin("google", call.json(), "short_lived_token");
            case "user/social/instagram":
                return socialLogin("instagram", call.json(), "short_lived_token");
            case "user/social/twitter": return socialLogin("twitter", call.json(), "auth_token");
            case "user/social/linkedin": return socialLogin("linkedin", call.json(), "id");
            case "user/password/forgot": return forgotPassword(call.json());
            case "realEstate/getReFromBounds": return estatesInBounds(call.json());
            case "realEstate/SearchEstate": return search(call.json());
            case "realEstate/GetRealEastateById": return reply(estate(call.json()));
            default: return serveSignedIn(call, userOf(call));
        }
    }

    private JsonElement serveSignedIn(Call call, User user) {
        switch (call.path) {
            case "user/getProfile":
            case "user/UserReactivation": return withUser(user);
            case "user/updateProfile": return updateProfile(user, call);
            case "user/uploadProfileImage": return uploadProfileImage(user, call);
            case "user/updatePassword": return updatePassword(user, call.json());
            case "user/resendVerificationEmail": return resendVerificationEmail(user, call.json());
            case "realEstate/getAmenityList": return amenityList();
            case "realEstate/NewRealEstate": return newEstate(user, call);
            case "realEstate/UpdateRealEstate": return updateEstate(user, call);
            case "realEstate/DeleteRealEstate": return deleteEstate(user, call.json());
            case "realEstate/getRealEstatesUserId": return estatesOfUser(user, call.json());
            case "realEstate/uploadRealEsateImage": return uploadEstateImage(user, call);
            case "user/chat/accessToken": return chatToken(user);
            case "twilio/new-message": return newMessage(call.json());
            case "twilio/read-messages": return readMessages(user);
            default: throw Refusal.of(404, "unknown_call " + call.path);
        }
    }

    // ---- accounts ----

    /** Creates a user; an email already in use is refused. Public so tests can seed users. */
    public synchronized User createUser(String email, String password, String firstName, String lastName) {
        if (email != null && userByEmail(email) != null) {
            throw Refusal.auth(409, "email_in_use");
        }
        User user = new User();
        user.password = password;
        user.profile.addProperty("id", String.valueOf(++lastId));
        user.profile.addProperty("email", email);
        user.profile.addProperty("first_name", firstName);
        user.profile.addProperty("last_name", lastName);
        user.profile.addProperty("gender", ""); // not chosen yet
        user.profile.addProperty("new_messages", "false");
        user.profile.addProperty("is_twilio_user", false);
        users.put(user.id(), user);
        return user;
    }

    /** A new server token for the user, as a login gives. */
    public synchronized String tokenFor(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id());
        return token;
    }

    public synchronized User userByEmail(String email) {
        for (User user : users.values()) {
            if (email != null && email.equalsIgnoreCase(user.email())) {
                return user;
            }
        }
        return null;
    }

    public synchronized User user(String id) {
        return users.get(id);
    }

    private User userOf(Call call) {
        String auth = call.authorization;
        String token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
        User user = token == null ? null : users.get(tokens.get(token));
        if (user == null) {
            throw Refusal.of(401, "unauthorized");
        }
        return user;
    }

    private JsonObject register(JsonObject body) {
        String email = text(body, "email");
        String password = text(body, "password");
        if (email.isEmpty() || password.isEmpty()) {
            throw Refusal.auth(422, "email_and_password_required");
        }
        createUser(email, password, text(body, "first_name"), text(body, "last_name"));
        return message("verification_email_sent");
    }

    private JsonObject login(JsonObject body) {
        User user = userByEmail(text(body, "email"));
        if (user == null || user.password == null || !user.password.equals(text(body, "password"))) {
            throw Refusal.auth(401, "invalid_credentials");
        }
        return token(user);
    }

    /**
     * The network's token (or LinkedIn id) names the account. A new one needs an email: without
     * one the reply is "no_email", which makes the app ask for it; an email of another account
     * gives "email_in_use".
     */
    private JsonObject socialLogin(String network, JsonObject body, String idKey) {
        String id = text(body, idKey);
        if (id.isEmpty()) {
            throw Refusal.auth(422, "invalid_" + idKey);
        }
        String key = network + ":" + id;
        User user = users.get(socialAccounts.get(key));
        if (user == null) {
            String email = text(body, "email");
            if (email.isEmpty()) {
                throw Refusal.auth(422, "no_email");
            }
            user = createUser(email, null, text(body, "first_name"), text(body, "last_name"));
            if (body.has("image_url")) {
                user.profile.addProperty("avatar", text(body, "image_url"));
            }
            socialAccounts.put(key, user.id());
        }
        return token(user);
    }

    private JsonObject forgotPassword(JsonObject body) {
        String email = text(body, "email");
        if (userByEmail(email) == null) {
            throw Refusal.of(400, "No account uses the email " + email);
        }
        return message("A link to reset the password was sent to " + email);
    }

    private JsonObject updateProfile(User user, Call call) {
        for (Map.Entry<String, String> field : call.fields.entrySet()) {
            if (!FIXED_PROFILE_KEYS.contains(field.getKey())) {
                user.profile.addProperty(field.getKey(), field.getValue());
            }
        }
        for (Image image : call.files.values()) {
            user.profile.addProperty("avatar", baseUrl + keep(image));
        }
        return withUser(user);
    }

    private JsonObject uploadProfileImage(User user, Call call) {
        if (call.files.isEmpty()) {
            throw Refusal.of(400, "image_required");
        }
        return updateProfile(user, call);
    }

    private JsonObject updatePassword(User user, JsonObject body) {
        if (user.password != null && !user.password.equals(text(body, "old_password"))) {
            throw Refusal.of(401, "wrong_password");
        }
        if (text(body, "new_password").isEmpty()) {
            throw Refusal.of(422, "new_password_required");
        }
        user.password = text(body, "new_password");
        return message("password_updated");
    }

    /** Serves both resendVerificationEmail and addEmail: a given email becomes the user's. */
    private JsonObject resendVerificationEmail(User user, JsonObject body) {
        String email = text(body, "email");
        if (!email.isEmpty() && !email.equalsIgnoreCase(user.email())) {
            if (userByEmail(email) != null) {
                throw Refusal.of(409, "email_in_use");
            }
            user.profile.addProperty("email", email);
        }
        if (user.email() == null || user.email().isEmpty()) {
            throw Refusal.of(422, "no_email");
        }
        return message("verification_email_sent");
    }

    // ---- real estates ----

    private JsonObject amenityList() {
        JsonArray amenities = new JsonArray();
        for (String amenity : AMENITIES) {
            amenities.add(amenity);
        }
        JsonObject list = new JsonObject();
        list.add("amenities", amenities);
        JsonObject reply = new JsonObject();
        reply.add("amenityList", list);
        return reply;
    }

    /** Adds a listing owned by the user from the form fields (PostRealEstateDataMapper's keys). */
    public synchronized JsonObject addEstate(User user, Map<String, String> fields, Image image) {
        JsonObject estate = new JsonObject();
        String id = String.valueOf(++lastId);
        estate.addProperty("id", id);
        estate.addProperty("real_estate_id", id);
        estate.addProperty("user_id", user.id());
        estate.addProperty("created_at", now());
        setFields(estate, fields, image);
        estates.put(id, estate);
        return estate;
    }

    public synchronized List<JsonObject> estates() {
        return new ArrayList<>(estates.values());
    }

    private JsonObject newEstate(User user, Call call) {
        return reply(addEstate(user, call.fields, call.files.get("image")));
    }

    private JsonObject updateEstate(User user, Call call) {
        JsonObject estate = ownEstate(user, call.fields.get("id"));
        setFields(estate, call.fields, call.files.get("image"));
        JsonObject reply = reply(estate);
        reply.addProperty("status", "real_estate_updated");
        return reply;
    }

    private JsonObject deleteEstate(User user, JsonObject body) {
        JsonObject estate = ownEstate(user, text(body, "real_estate_id"));
        estates.remove(estate.get("id").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "real_estate_deleted");
        return reply;
    }

    /**
     * Keeps the "image" part. When the "body" part's JSON names a listing of the user, the image
     * becomes that listing's; otherwise the reply just gives the image's URL and path.
     */
    private JsonObject uploadEstateImage(User user, Call call) {
        Image image = call.files.get("image");
        if (image == null) {
            throw Refusal.of(422, "image_required");
        }
        String body = call.fields.get("body");
        JsonObject json = body == null ? call.json() : new JsonParser().parse(body).getAsJsonObject();
        if (!text(json, "real_estate_id").isEmpty()) {
            JsonObject estate = ownEstate(user, text(json, "real_estate_id"));
            setFields(estate, new HashMap<String, String>(), image);
            return reply(estate);
        }
        String path = keep(image);
        JsonObject reply = new JsonObject();
        reply.addProperty("image", baseUrl + path);
        reply.addProperty("image_path", path);
        return reply;
    }

    private void setFields(JsonObject estate, Map<String, String> fields, Image image) {
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!FIXED_ESTATE_KEYS.contains(field.getKey())) {
                // The form sends elevator and garage as "true"/"false"; the app reads counts.
                String value = field.getValue().equals("true") ? "1"
                        : field.getValue().equals("false") ? "0" : field.getValue();
                estate.addProperty(field.getKey(), value);
            }
        }
        if (image != null) {
            String path = keep(image);
            estate.addProperty("image_path", path);
            estate.addProperty("image", baseUrl + path);
            estate.addProperty("thumbnail_path", path);
            estate.addProperty("thumbnail", baseUrl + path);
        }
        estate.addProperty("status", "pending");
        estate.addProperty("updated_at", now());
    }

    private JsonObject estate(JsonObject body) {
        JsonObject estate = estates.get(text(body, "real_estate_id"));
        if (estate == null) {
            throw Refusal.of(404, "no_such_real_estate");
        }
        return estate;
    }

    private JsonObject ownEstate(User user, String id) {
        JsonObject estate = estates.get(id);
        if (estate == null) {
            throw Refusal.of(404, "no_such_real_estate");
        }
        if (!estate.get("user_id").getAsString().equals(user.id())) {
            throw Refusal.of(403, "not_the_owner");
        }
        return estate;
    }

    /** The listing with its owner's current name, avatar and contacts. */
    private JsonObject reply(JsonObject estate) {
        JsonObject reply = estate.deepCopy();
        JsonObject owner = users.get(estate.get("user_id").getAsString()).profile;
        String[][] ownerKeys = {{"first_name", "first_name"}, {"last_name", "last_name"},
                {"avatar", "avatar"}, {"email", "email"}, {"phone_1", "contact_phone_1"},
                {"phone_2", "contact_phone_2"}, {"contact_sms", "contact_sms"}};
        for (String[] key : ownerKeys) {
            if (owner.has(key[1])) {
                reply.add(key[0], owner.get(key[1]));
            }
        }
        return reply;
    }

    private JsonObject estatesOfUser(User user, JsonObject body) {
        String userId = text(body, "user_id").isEmpty() ? user.id() : text(body, "user_id");
        User owner = users.get(userId);
        if (owner == null) {
            throw Refusal.of(404, "no_such_user");
        }
        String type = text(body, "type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject estate : estates.values()) {
            if (estate.get("user_id").getAsString().equals(userId)
                    && (type.isEmpty() || type.equals(text(estate, "proposal_type")))) {
                found.add(estate);
            }
        }
        int page = Math.max(1, number(body, "page", 1));
        int pageSize = Math.max(1, number(body, "page_size", 20));
        JsonObject reply = new JsonObject();
        reply.addProperty("page", page);
        reply.addProperty("total_pages", (found.size() + pageSize - 1) / pageSize);
        reply.addProperty("total_estates", found.size());
        reply.add("real_estates", replies(found.subList(
                Math.min(found.size(), (page - 1) * pageSize), Math.min(found.size(), page * pageSize))));
        reply.add("user", publicProfile(owner));
        return reply;
    }

    private JsonObject estatesInBounds(JsonObject body) {
        double north = Double.parseDouble(text(body, "ne_lat"));
        double east = Double.parseDouble(text(body, "ne_lng"));
        double south = Double.parseDouble(text(body, "sw_lat"));
        double west = Double.parseDouble(text(body, "sw_lng"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject estate : estates.values()) {
            try {
                double lat = Double.parseDouble(text(estate, "lat"));
                double lng = Double.parseDouble(text(estate, "lng"));
                boolean inLng = west <= east ? lng >= west && lng <= east : lng >= west || lng <= east;
                if (lat >= south && lat <= north && inLng) {
                    found.add(estate);
                }
            } catch (NumberFormatException noPlace) {
                // A listing without coordinates is on no map.
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("real_estates", replies(found));
        return reply;
    }

    /** Every word of the search text must occur in the listing's city, address, caption or text. */
    private JsonObject search(JsonObject body) {
        String[] words = text(body, "string").toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject estate : estates.values()) {
            String haystack = (text(estate, "city_name") + " " + text(estate, "address") + " "
                    + text(estate, "caption") + " " + text(estate, "description")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= haystack.contains(word);
            }
            if (all) {
                found.add(estate);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("tag", replies(found));
        return reply;
    }

    private JsonArray replies(List<JsonObject> found) {
        JsonArray array = new JsonArray();
        for (JsonObject estate : found) {
            array.add(reply(estate));
        }
        return array;
    }

    // ---- chat ----

    /**
     * The chat access token, shaped like a JWT (read by the com.twilio.chat stand-in):
     * base64url(header) "." base64url(payload) ".unsigned", payload =
     * {"grants": {"identity": "<the user's email>"}, "sub": "<user id>", "exp": <epoch seconds>}.
     * The identity is the email that the user's listings carry, which the app invites to chats.
     */
    private JsonObject chatToken(User user) {
        JsonObject grants = new JsonObject();
        grants.addProperty("identity", user.email());
        JsonObject payload = new JsonObject();
        payload.add("grants", grants);
        payload.addProperty("sub", user.id());
        payload.addProperty("exp", System.currentTimeMillis() / 1000 + 24 * 3600);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        // The header says alg none and the third part is the literal "unsigned", whereas Twilio's
        // own access tokens are signed JWTs, so only a reader that skips signature checks can take
        // this token.
        String token = base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(UTF_8))
                + "." + base64.encodeToString(payload.toString().getBytes(UTF_8)) + ".unsigned";
        user.profile.addProperty("is_twilio_user", true);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        return reply;
    }

    /** Marks that the recipient (a user id, or a chat identity) has unread messages. */
    private JsonObject newMessage(JsonObject body) {
        String recipient = text(body, "user_id");
        User user = users.containsKey(recipient) ? users.get(recipient) : userByEmail(recipient);
        if (user == null) {
            throw Refusal.of(404, "no_such_user");
        }
        user.profile.addProperty("new_messages", "true");
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", "new_message_noted");
        return reply;
    }

    private JsonObject readMessages(User user) {
        user.profile.addProperty("new_messages", "false");
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", "messages_read");
        return reply;
    }

    // ---- helpers ----

    private String keep(Image image) {
        String path = "images/" + (++lastId) + "-" + image.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        images.put(path, image);
        return path;
    }

    private JsonObject publicProfile(User user) {
        JsonObject profile = new JsonObject();
        for (String key : new String[] {"id", "first_name", "last_name", "avatar", "email"}) {
            if (user.profile.has(key)) {
                profile.add(key, user.profile.get(key));
            }
        }
        return profile;
    }

    private JsonObject withUser(User user) {
        JsonObject reply = new JsonObject();
        reply.add("user", user.profile.deepCopy());
        return reply;
    }

    private JsonObject token(User user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("token", tokenFor(user));
        return reply;
    }

    private static JsonObject message(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        return reply;
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(JsonObject json, String key, int fallback) {
        try {
            return Integer.parseInt(text(json, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
