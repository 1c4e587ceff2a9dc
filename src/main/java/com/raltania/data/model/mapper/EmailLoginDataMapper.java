/*
 * Builds the email login request from a User by copying email and password, returning null for a
 * null User; mapping the server's reply is inherited from AuthenticationMapper.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.request.LoginRequestEmail;
import com.raltania.domain.model.user.User;

import javax.inject.Inject;

public class EmailLoginDataMapper extends AuthenticationMapper {

  @Inject
  EmailLoginDataMapper() {
  }

  public LoginRequestEmail transformToEmailLoginRequest(User user) {
    LoginRequestEmail body = null;
    if (user != null) {
      body = new LoginRequestEmail();
      body.setEmail(user.getEmail());
      body.setPassword(user.getPassword());
    }
    return body;
  }
}
