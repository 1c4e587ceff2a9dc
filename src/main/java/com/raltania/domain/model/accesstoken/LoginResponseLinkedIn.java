/*
 * Carries the LinkedIn member's id, names and picture URL, and stores the email in
 * SocialNetworkResponse so it is read through the inherited getEmail.
 */
package com.raltania.domain.model.accesstoken;

/**
 * Profile data returned by the LinkedIn sign-in; the email is kept in the superclass.
 */
public class LoginResponseLinkedIn extends SocialNetworkResponse {

    private String id;
    private String firstName;
    private String lastName;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public LoginResponseLinkedIn(String id, String firstName, String lastName, String email, String imageUrl) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.imageUrl = imageUrl;
        // The email is set after the fields because the superclass has no constructor that takes
        // it.
        super.setEmail(email);
    }
}
