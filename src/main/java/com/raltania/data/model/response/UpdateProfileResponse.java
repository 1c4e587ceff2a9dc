/*
 * Wraps the reply's "user" object in a UserProfile, the same type UserProfileResponse returns, so
 * both replies map the same way.
 */
package com.raltania.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltania.data.model.local.UserProfile;

/**
 * Reply of user/updateProfile: the updated profile.
 */
public class UpdateProfileResponse {

    @SerializedName("user")
    @Expose
    private UserProfile user;

    public UserProfile getUser() {
        return user;
    }
}
