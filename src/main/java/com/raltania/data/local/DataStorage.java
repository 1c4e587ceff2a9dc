/*
 * Contract shared by the in-memory Cache and the SharedPreferences-backed store. It pairs store
 * and retrieve operations for tokens, the user profile, proposals and the selected city, and each
 * retrieve emits its value wrapped in Optional through an Observable.
 */
package com.raltania.data.local;

import com.raltania.data.model.local.Optional;
import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.local.TokenServer;
import com.raltania.data.model.local.UserProfile;

import io.reactivex.Observable;

import java.util.List;

public interface DataStorage {

    void storeAccessToken(TokenServer token);
    
    Observable<Optional<TokenServer>> retrieveAccessToken();

    void storeUserProfile(UserProfile user);

    Observable<Optional<UserProfile>> retrieveUserProfile();

    void storeProposalList(List<RealEstateDataLayer> proposalList);

    Observable<Optional<List<RealEstateDataLayer>>> retrieveProposalList();

    Observable<Optional<RealEstateDataLayer>> retrieveProposalById(String id);

    void storeSelectedCity(String city);

    Observable<Optional<String>> retrieveSelectedCity();

    void storeTwilioToken(String token);

    Observable<Optional<String>> retrieveTwilioToken();
}
