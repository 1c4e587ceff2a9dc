/*
 * Adapts an injected Cache to the DataStorage interface by forwarding each store and retrieve call
 * to it unchanged. Retrievals return the cache's Observable of Optional as is, with no mapping,
 * and stores return nothing. The proposal-list and Twilio-token stores also write a verbose log
 * line after delegating. MemoryDataSource fills this cache as it reads values from shared
 * preferences.
 */
package com.raltania.data.repository.datasource;

import android.util.Log;

import com.raltania.data.local.Cache;
import com.raltania.data.local.DataStorage;
import com.raltania.data.model.local.Optional;
import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.local.TokenServer;
import com.raltania.data.model.local.UserProfile;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CacheDataSource implements DataStorage {
    private static final String TAG = "CacheDataSourceTag";

    /**
     * Backing store for every method here, so what callers get on missing or null values is
     * decided by the Cache.
     */
    private Cache cache;

    @Inject
    public CacheDataSource(Cache cache) {
        this.cache = cache;
    }

    @Override
    public void storeAccessToken(TokenServer tokenServer) {
        cache.storeAccessToken(tokenServer);
    }

    @Override
    public Observable<Optional<TokenServer>> retrieveAccessToken() {
        return cache.retrieveAccessToken();
    }

    @Override
    public void storeUserProfile(UserProfile userProfile) {
        cache.storeUserProfile(userProfile);
    }

    @Override
    public Observable<Optional<UserProfile>> retrieveUserProfile() {
        return cache.retrieveUserProfile();
    }

    @Override
    public void storeProposalList(List<RealEstateDataLayer> proposalList) {
        cache.storeProposalList(proposalList);
        // The size is read after the cache call has already run, so a null list would throw here
        // only after being passed to the cache.
        Log.v("sadasa","STORED"+proposalList.size());
    }

    @Override
    public Observable<Optional<List<RealEstateDataLayer>>> retrieveProposalList() {
        return cache.retrieveProposalList();
    }

    @Override
    public Observable<Optional<RealEstateDataLayer>> retrieveProposalById(String idToRetrieve) {
        return cache.retrieveProposalById(idToRetrieve);
    }

    @Override
    public void storeSelectedCity(String city) {
        cache.storeSelectedCity(city);
    }

    @Override
    public Observable<Optional<String>> retrieveSelectedCity() {
        return cache.retrieveSelectedCity();
    }

    @Override
    public void storeTwilioToken(String twilioToken) {
        cache.storeTwilioToken(twilioToken);
        Log.v(TAG,"Twilio token stored");
    }

    @Override
    public Observable<Optional<String>> retrieveTwilioToken() {
        return cache.retrieveTwilioToken();
    }

    /**
     * Passes the device id lookup through to the cache and returns the cache's Observable
     * unchanged.
     */
    public Observable<Optional<String>> retriveDeviceId(){
        return cache.retrieveDeviceId();
    }

}
