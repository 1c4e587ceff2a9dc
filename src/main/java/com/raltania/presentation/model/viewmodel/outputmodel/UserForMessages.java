/*
 * Chat participant filled through setters. getFullName derives the display name, and
 * getJsonAttributes packs the id, the avatar and that name into a JSONObject for a sent message.
 * Because the JSON name comes from getFullName, a set fullName is what other chat members see even
 * when first and last name are also set.
 */
package com.raltania.presentation.model.viewmodel.outputmodel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A chat participant. The full name is either set as a whole or made of first and last name.
 */
public class UserForMessages {

    private String userId;
    private String firstName;
    private String lastName;
    private String fullName;
    private String avatar;
    private String email;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullName() {
        // A set fullName wins; otherwise first and last name are joined with one space, so "Ana"
        // and "Lee" give "Ana Lee".
        return fullName != null ? fullName : firstName + " " + lastName;
    }

    /**
     * The sender's data attached to each sent message: "id", "avatar" and "name".
     */
    public JSONObject getJsonAttributes() {
        JSONObject attributes = new JSONObject();
        try {
            // In org.json, putting a null value removes the key, so an unset id or avatar is
            // simply missing from the result.
            attributes.put("id", userId);
            attributes.put("avatar", avatar);
            attributes.put("name", getFullName());
        } catch (JSONException e) {
            // On failure the stack trace is printed, and the object is still returned with
            // whatever keys were already put.
            e.printStackTrace();
        }
        return attributes;
    }
}
