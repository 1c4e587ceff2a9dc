/*
 * Forwards LinkedIn profile data collected on the device as JSON under the annotated keys: the id,
 * the email, both names and the image URL. Every value is set by a setter, and none is read back.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of user/social/linkedin: the profile data received on the client.
 */
public class LoginRequestLinkedIn {

    /**
     * Holds the id from that profile data. Any key left unset is dropped from the JSON by Gson's
     * default.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
