/*
 * Persists session values in SharedPreferences under fixed string keys: the access token as its
 * raw value, the user profile as Gson JSON, and the city and Twilio token as plain strings. Writes
 * use apply, which updates the in-memory preferences at once and writes to disk in the background.
 * Reads return the stored value, or a per-key default when the key is absent, wrapped in Optional
 * and emitted through Observable.just.
 */
package com.raltania.data.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.raltania.data.model.local.Optional;
import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.local.TokenServer;
import com.raltania.data.model.local.UserProfile;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SharedPreferencesStorage implements DataStorage {

    private static final String KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";
    private static final String USER_DATA = "USER_DATA";
    private static final String TWILIO_TOKEN_KEY = "TWILIO_TOKEN_KEY";
    private static final String CITY_KEY = "CITY_KEY" ;
    public static final String BOARD_TUTORIAL_SHOWN_KEY = "BOARD_TUTORIAL_SHOWN_KEY";
    private final SharedPreferences preferences;
    private final Gson gson;

    @Inject public SharedPreferencesStorage(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override public void storeAccessToken(TokenServer token) {
        // Only the token's value string is kept; a null token stores null, which removes the key.
        preferences.edit().putString(KEY_ACCESS_TOKEN, token!=null?token.getValue():null).apply();
    }

    @Override public Observable<Optional<TokenServer>> retrieveAccessToken() {
        // An absent key yields a TokenServer built from an empty string, never a null token.
        String value = preferences.getString(KEY_ACCESS_TOKEN, "");
        TokenServer t = new TokenServer(value);

        return Observable.just(new Optional<TokenServer>(t));
    }

    @Override
    public void storeUserProfile(UserProfile user) {
        String val = this.gson.toJson(user);
        preferences.edit().putString(USER_DATA,val).apply();
    }

    @Override
    public Observable<Optional<UserProfile>> retrieveUserProfile() {
        String data = preferences.getString(USER_DATA, "");
        // Gson returns null for the empty default, so a missing profile comes back as an Optional
        // wrapping null.
        UserProfile profile = this.gson.fromJson(data, UserProfile.class);
        Optional<UserProfile> optional = new Optional<UserProfile>(profile);
        optional.setSource("Memory");
        return Observable.just(optional);
    }

    @Override
    public void storeProposalList(List<RealEstateDataLayer> proposalList) {

    }

    @Override
    public Observable<Optional<List<RealEstateDataLayer>>> retrieveProposalList() {
        return null;
    }

    @Override
    public Observable<Optional<RealEstateDataLayer>> retrieveProposalById(String id) {
        return null;
    }

    @Override
    public void storeSelectedCity(String city) {
        preferences.edit().putString(CITY_KEY,city).apply();
    }

    @Override
    public Observable<Optional<String>> retrieveSelectedCity() {
        String val = preferences.getString(CITY_KEY,"");
        return Observable.just(new Optional<String>(val));
    }

    @Override
    public void storeTwilioToken(String token) {
        preferences.edit().putString(TWILIO_TOKEN_KEY,token).apply();
    }

    @Override
    public Observable<Optional<String>> retrieveTwilioToken() {
        // Unlike the city, whose default is an empty string, an absent Twilio token reads as null.
        String val = preferences.getString(TWILIO_TOKEN_KEY,null);
        return Observable.just(new Optional<>(val));
    }
}
