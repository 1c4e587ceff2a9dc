/*
 * Turns a social login profile into the matching login request body; unlike the other login
 * mappers it sends profile fields instead of a short-lived token.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.request.LoginRequestLinkedIn;
import com.raltania.domain.model.accesstoken.LoginResponseLinkedIn;

import javax.inject.Inject;

public class LinkedInLoginDataMapper extends AuthenticationMapper{

    @Inject
    LinkedInLoginDataMapper() {
    }

    /**
     * Returns null for null input; otherwise id, email, first and last name, and image URL are
     * copied unchanged into a new request.
     */
    public LoginRequestLinkedIn transformToLinkedInRequest(LoginResponseLinkedIn linkedInLoginToken) {
        LoginRequestLinkedIn response = null;
        if (linkedInLoginToken != null) {
            response = new LoginRequestLinkedIn();
            response.setId(linkedInLoginToken.getId());
            response.setEmail(linkedInLoginToken.getEmail());
            response.setFirstName(linkedInLoginToken.getFirstName());
            response.setLastName(linkedInLoginToken.getLastName());
            response.setImageUrl(linkedInLoginToken.getImageUrl());
        }
        return response;
    }

}
