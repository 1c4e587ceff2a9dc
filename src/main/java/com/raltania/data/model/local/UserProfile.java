/*
 * Carries the signed-in user's profile. Gson fills it from the "user" object of profile replies
 * and turns it back into JSON for local storage, using the key named on each field in both
 * directions. Every field is a nullable string except isTwilioUser, which is a primitive boolean.
 */
package com.raltania.data.model.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's profile as the server sends it ("user") and as it is stored locally (Gson JSON in preferences).
 */
public class UserProfile {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Date of birth stays in the server's text format. Nothing here parses or checks it.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * contact_email is a key separate from email, so the two may differ. This class never copies
     * one into the other.
     */
    @SerializedName("contact_email")
    @Expose
    private String contactEmail;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("contact_phone_1")
    @Expose
    private String contactPhone1;
    @SerializedName("contact_phone_2")
    @Expose
    private String contactPhone2;
    @SerializedName("contact_sms")
    @Expose
    private String contactSms;
    /**
     * Language and currency preferences are stored as given, and no default is filled in when a
     * key is missing.
     */
    @SerializedName("preferred_language")
    @Expose
    private String preferredLanguage;
    @SerializedName("preferred_currency")
    @Expose
    private String preferredCurrency;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * The new_messages value is a string, not a number. A caller needing a number must parse it,
     * and null means the key was absent.
     */
    @SerializedName("new_messages")
    @Expose
    private String newMessages;
    /**
     * Primitive boolean, so JSON without is_twilio_user leaves it false and never null.
     */
    @SerializedName("is_twilio_user")
    @Expose
    private boolean isTwilioUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getContactPhone1() {
        return contactPhone1;
    }

    public void setContactPhone1(String contactPhone1) {
        this.contactPhone1 = contactPhone1;
    }

    public String getContactPhone2() {
        return contactPhone2;
    }

    public void setContactPhone2(String contactPhone2) {
        this.contactPhone2 = contactPhone2;
    }

    public String getContactSms() {
        return contactSms;
    }

    public void setContactSms(String contactSms) {
        this.contactSms = contactSms;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public String getPreferredCurrency() {
        return preferredCurrency;
    }

    public void setPreferredCurrency(String preferredCurrency) {
        this.preferredCurrency = preferredCurrency;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNewMessages() {
        return newMessages;
    }

    public void setNewMessages(String newMessages) {
        this.newMessages = newMessages;
    }

    /**
     * Named getIsTwilioUser, not isTwilioUser. Gson reads the field and its annotation rather than
     * this accessor, so renaming the method does not change the JSON key.
     */
    public boolean getIsTwilioUser() {
        return isTwilioUser;
    }

    public void setIsTwilioUser(boolean isTwilioUser) {
        this.isTwilioUser = isTwilioUser;
    }
}
