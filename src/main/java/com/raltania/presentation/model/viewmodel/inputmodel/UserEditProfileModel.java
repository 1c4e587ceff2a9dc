/*
 * Mutable holder for one user's editable profile fields, filled through setters and read back
 * through getters. It does no validation, so any field may be null.
 */
package com.raltania.presentation.model.viewmodel.inputmodel;

import java.io.File;

/**
 * The profile fields shown and edited on the edit-profile screen.
 */
public class UserEditProfileModel {

    private String userId;
    private String avatar;
    private String firstName;
    private String lastName;
    private String contactEmail;
    private String contactPhone1;
    /**
     * Kept as text; no date format is enforced here.
     */
    private String dateOfBirth;
    private String gender;
    private File imageFile;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactPhone1() {
        return contactPhone1;
    }

    public void setContactPhone1(String contactPhone1) {
        this.contactPhone1 = contactPhone1;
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

    public File getImageFile() {
        return imageFile;
    }

    /**
     * Joins the two names with one space and no null checks, so an unset name appears as the text
     * null: first "Ann" and last unset gives "Ann null", and both unset give "null null".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }
}
