/*
 * Read-only drawer header data, set once in the constructor.
 */
package com.raltania.presentation.model.viewmodel.outputmodel;

/**
 * The signed-in user in the navigation drawer; newMessages is "true" or "false".
 */
public class UserNavigationDrawerModel {

    private String firstName;
    private String avatar;
    private String newMessages;

    public UserNavigationDrawerModel(String firstName, String avatar, String newMessages) {
        this.firstName = firstName;
        this.avatar = avatar;
        this.newMessages = newMessages;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean hasNewMessages() {
        // parseBoolean gives true only for "true" in any letter case; null or any other text, such
        // as "yes", counts as no new messages.
        return Boolean.parseBoolean(newMessages);
    }
}
