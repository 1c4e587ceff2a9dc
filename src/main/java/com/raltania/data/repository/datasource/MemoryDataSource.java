/*
 * Implements DataStorage over SharedPreferencesStorage and fills CacheDataSource as values are
 * read back. Store calls write to shared preferences only. The access-token and profile retrievals
 * map each emitted Optional through a function that copies the value into the cache before passing
 * the Optional on, so the cache is filled only once something subscribes. Selected-city reads
 * substitute Paris when the stored value is null or empty.
 */
package com.raltania.data.repository.datasource;

import com.raltania.data.local.DataStorage;
import com.raltania.data.local.SharedPreferencesStorage;
import com.raltania.data.model.local.Optional;
import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.local.TokenServer;
import com.raltania.data.model.local.UserProfile;
import com.raltania.domain.exception.ExceptionUserNotLoggedIn;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class MemoryDataSource implements DataStorage {
    private SharedPreferencesStorage sharedPreferences;
    /**
     * Written to only inside the token and profile read streams, never by the store methods.
     */
    private CacheDataSource cacheDataSource;
    private static final String TAG = "CacheDataSourceTag";

    @Inject
    public MemoryDataSource(SharedPreferencesStorage sharedPreferences, CacheDataSource cacheDataSource) {
        this.sharedPreferences = sharedPreferences;
        this.cacheDataSource = cacheDataSource;
    }

    @Override
    public void storeAccessToken(TokenServer tokenServer) {
        // Writes to shared preferences only; the cache copy is made later, when the token is read
        // back.
        sharedPreferences.storeAccessToken(tokenServer);
    }

    @Override
    public Observable<Optional<TokenServer>> retrieveAccessToken() {
        // The cache copy runs inside map on each emission; if get() throws, RxJava turns it into
        // an onError and the cache is left unchanged.
        return sharedPreferences.retrieveAccessToken().map(new Function<Optional<TokenServer>, Optional<TokenServer>>() {
            @Override
            public Optional<TokenServer> apply(Optional<TokenServer> tokenServerOptional) throws ExceptionUserNotLoggedIn {
                cacheDataSource.storeAccessToken(tokenServerOptional.get());
                return tokenServerOptional;
            }
        });
    }

    @Override
    public void storeUserProfile(UserProfile userProfile) {
        sharedPreferences.storeUserProfile(userProfile);
    }

    @Override
    public Observable<Optional<UserProfile>> retrieveUserProfile() {
        // Same read-through pattern as the access token: each emitted profile is copied into the
        // cache before being forwarded.
        return sharedPreferences.retrieveUserProfile().map(new Function<Optional<UserProfile>, Optional<UserProfile>>() {
            @Override
            public Optional<UserProfile> apply(Optional<UserProfile> userProfileOptional) throws Exception {
                cacheDataSource.storeUserProfile(userProfileOptional.get());
                return userProfileOptional;
            }
        });
    }

    @Override
    public void storeProposalList(List<RealEstateDataLayer> proposalList) {
    }

    @Override
    public Observable<Optional<List<RealEstateDataLayer>>> retrieveProposalList() {
        return null;
    }

    @Override
    public Observable<Optional<RealEstateDataLayer>> retrieveProposalById(String idToRetrieve) {
        return null;
    }

    @Override
    public void storeSelectedCity(String city) {
        sharedPreferences.storeSelectedCity(city);
    }

    @Override
    public Observable<Optional<String>> retrieveSelectedCity() {
        return sharedPreferences.retrieveSelectedCity().map(new Function<Optional<String>, Optional<String>>() {
            @Override
            public Optional<String> apply(Optional<String> stringOptional) throws Exception {
                String city = stringOptional.get();
                // Fall back to a default city when none has been stored
                if (city == null || "".equals(city)) {
                    return new Optional<>("Paris");
                }
                // A non-empty value passes through as the original Optional, e.g. a stored "Lyon"
                // is emitted unchanged while "" or null becomes "Paris".
                return stringOptional;

            }
        });
    }
    @Override
    public void storeTwilioToken(String twilioToken) {
        sharedPreferences.storeTwilioToken(twilioToken);

    }

    @Override
    public Observable<Optional<String>> retrieveTwilioToken() {
        // Unlike the token and profile reads, this returns the preferences Observable without
        // filling the cache.
        return sharedPreferences.retrieveTwilioToken();
    }


}
