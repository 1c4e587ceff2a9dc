/*
 * Plain mutable holder for credentials and names entered in a form; each field starts null and is
 * set or read one at a time, with no validation or trimming.
 */
package com.raltania.presentation.model.viewmodel.inputmodel;

/**
 * What the user typed on the login, registration and forgot-password screens.
 */
public class UserInput {

    private String email;
    /**
     * Held as an ordinary String for as long as the object lives.
     */
    private String password;
    private String firstName;
    private String lastName;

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
}
