/*
 * Builds the email registration request from a User by copying email, first name, last name and
 * password; a null User gives a null body. Turning the server reply into a token Observable is
 * inherited from AuthenticationMapper.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.request.RegistrationRequestEmail;
import com.raltania.domain.model.user.User;

import javax.inject.Inject;

public class EmailRegistrationDataMapper extends AuthenticationMapper {

  @Inject
  EmailRegistrationDataMapper() {
  }

  public RegistrationRequestEmail transformToEmailRegistrationRequest(User user) {
    RegistrationRequestEmail body = null;
    if (user != null) {
      body = new RegistrationRequestEmail();
      body.setEmail(user.getEmail());
      body.setFirstName(user.getFirstName());
      body.setLastName(user.getLastName());
      body.setPassword(user.getPassword());
    }
    return body;
  }
}
