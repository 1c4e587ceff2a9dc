/*
 * Read-only header data for the profile screen, set in the constructor.
 * ActivityProfile.setupHeader reads it, joins first and last name and shows the country under
 * them.
 */
package com.raltania.presentation.model.viewmodel.outputmodel;

/**
 * Header of the profile screen.
 */
public class UserProfileActivityModel {

    private String avatar;
    private String firstName;
    private String lastName;
    private String country;

    /**
     * The avatar comes first here, unlike in UserNavigationDrawerModel, where the first name
     * leads.
     */
    public UserProfileActivityModel(String avatar, String firstName, String lastName, String country) {
        this.avatar = avatar;
        this.firstName = firstName;
        this.lastName = lastName;
        this.country = country;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCountry() {
        return country;
    }
}
