package com.raltania.presentation.model.viewmodel.outputmodel;

/**
 * The owner of a listing as shown on the details screen.
 */
public class UserForEstateDetails {

    private String avatar;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;

    public UserForEstateDetails(String avatar, String firstName, String lastName, String email, String phone) {
        this.avatar = avatar;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
    }
}
