/*
 * Unwraps the reply's "user" object into a UserProfile. getUser returns null if that key is
 * missing.
 */
package com.raltania.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltania.data.model.local.UserProfile;

/**
 * Reply of user/getProfile.
 */
public class UserProfileResponse {

    @SerializedName("user")
    @Expose
    private UserProfile user;

    public UserProfile getUser() {
        return user;
    }
}
