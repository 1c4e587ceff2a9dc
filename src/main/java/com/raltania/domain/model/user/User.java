/*
 * Holds a user's profile as mutable fields with plain getters and setters and no validation.
 * NewMessageReceivedUseCase and UpdateProfileUseCase use it to read, change and send the profile.
 * Every field is a string except the boolean Twilio flag and the image file, and getFullName is
 * the only derived value.
 */
package com.raltania.domain.model.user;

import java.io.File;

/**
 * The signed-in user as the domain and presentation layers see it.
 */
public class User {

    private String id;
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    /**
     * dateOfBirth is a string with no date format enforced here.
     */
    private String dateOfBirth;
    private String gender;
    /**
     * contactEmail is separate from the sign-in email field; setting one leaves the other
     * unchanged.
     */
    private String contactEmail;
    private String country;
    private String contactPhone1;
    private String contactPhone2;
    private String contactSms;
    /**
     * Both preferences are free strings; no list of allowed languages or currencies is checked
     * here.
     */
    private String preferredLanguage;
    private String preferredCurrency;
    private String avatar;
    /**
     * Stored as text; NewMessageReceivedUseCase sets it to "true" via String.valueOf(true), so a
     * reader gets a string to interpret, not a boolean.
     */
    private String newMessages;
    /**
     * A primitive, so a new User reports false until setIsTwilioUser is called.
     */
    private boolean isTwilioUser;
    /**
     * A File reference only names a path; it is stored as given and need not exist.
     */
    private File imageFile;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public boolean getIsTwilioUser() {
        return isTwilioUser;
    }

    public void setIsTwilioUser(boolean isTwilioUser) {
        this.isTwilioUser = isTwilioUser;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    /**
     * Same join as in RealEstate: first and last name with one space, with a null part rendered as
     * the text null.
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }
}
