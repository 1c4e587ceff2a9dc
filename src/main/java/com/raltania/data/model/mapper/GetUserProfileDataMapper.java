/*
 * Maps a locally stored user profile to the domain User and back, and wraps a server access token
 * in the local token type. apply unwraps the holder and converts its profile with transform. It
 * throws NoSuchElementException when the holder's get returns null, so callers receive a User or
 * an exception, never null. transformToUserProfile copies the same fields the other way, from a
 * User into a new UserProfile.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.local.Optional;
import com.raltania.data.model.local.TokenServer;
import com.raltania.data.model.local.UserProfile;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.model.user.User;

import io.reactivex.functions.Function;

import java.util.NoSuchElementException;

import javax.inject.Inject;

public class GetUserProfileDataMapper implements Function<Optional<UserProfile>,User> {

    ErrorParser errorParser;

    @Inject
    GetUserProfileDataMapper(ErrorParser errorParser) {
        this.errorParser = errorParser;
    }

    @Override
    public User apply(Optional<UserProfile> userProfileOptional) throws Exception {
        User result = null;
        // The holder itself must not be null; only a null value inside it leads to the
        // NoSuchElementException below.
        if (userProfileOptional.get() != null){
            result = transform(userProfileOptional.get());
        }
        if (result == null) {
            throw new NoSuchElementException("No user profile stored");
        }
        return result;
    }

    /**
     * Copies values one to one with no defaults, so nulls in the stored profile stay null in the
     * User, unlike the empty strings and zeros of the proposal mappers.
     */
    private User transform (UserProfile userProfile){
        User user = new User();
        user.setId(userProfile.getId());
        user.setFirstName(userProfile.getFirstName());
        user.setLastName(userProfile.getLastName());
        user.setDateOfBirth(userProfile.getDateOfBirth());
        user.setGender(userProfile.getGender());
        user.setContactEmail(userProfile.getContactEmail());
        user.setCountry(userProfile.getCountry());
        user.setContactPhone1(userProfile.getContactPhone1());
        user.setContactPhone2(userProfile.getContactPhone2());
        user.setEmail(userProfile.getEmail());
        user.setContactSms(userProfile.getContactSms());
        user.setPreferredLanguage(userProfile.getPreferredLanguage());
        user.setPreferredCurrency(userProfile.getPreferredCurrency());
        user.setPreferredCurrency(userProfile.getPreferredCurrency());
        user.setAvatar(userProfile.getAvatar());
        user.setNewMessages(userProfile.getNewMessages());
        user.setIsTwilioUser(userProfile.getIsTwilioUser());
        return user;
    }

    /**
     * Returns null for a null server token; otherwise the new TokenServer is built from the token
     * string alone.
     */
    public TokenServer transformToAccessToken (AccessTokenServer accessTokenServer){
        TokenServer accessToken = null;
        if (accessTokenServer !=null){
            accessToken = new TokenServer(accessTokenServer.getToken());
        }
        return accessToken;
    }

    /**
     * Needs a non-null user, since its getters are called at once. Values, nulls included, are
     * copied without defaults into a new UserProfile.
     */
    public UserProfile transformToUserProfile(User user){
        UserProfile userProfile = new UserProfile();
        userProfile.setId(user.getId());
        userProfile.setFirstName(user.getFirstName());
        userProfile.setLastName(user.getLastName());
        userProfile.setDateOfBirth(user.getDateOfBirth());
        userProfile.setGender(user.getGender());
        userProfile.setContactEmail(user.getContactEmail());
        userProfile.setCountry(user.getCountry());
        userProfile.setContactPhone1(user.getContactPhone1());
        userProfile.setContactPhone2(user.getContactPhone2());
        userProfile.setEmail(user.getEmail());
        userProfile.setContactSms(user.getContactSms());
        userProfile.setPreferredLanguage(user.getPreferredLanguage());
        userProfile.setPreferredCurrency(user.getPreferredCurrency());
        userProfile.setPreferredCurrency(user.getPreferredCurrency());
        userProfile.setAvatar(user.getAvatar());
        userProfile.setNewMessages(user.getNewMessages());
        userProfile.setIsTwilioUser(user.getIsTwilioUser());

        return userProfile;
    }
}
