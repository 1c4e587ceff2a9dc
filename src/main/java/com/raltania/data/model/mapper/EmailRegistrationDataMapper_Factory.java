/*
 * Dagger Factory for EmailRegistrationDataMapper. Each get constructs a new mapper and runs the
 * held MembersInjector on it before handing it back, so no instance is shared between calls.
 * create is a static shortcut for the constructor.
 */
package com.raltania.data.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EmailRegistrationDataMapper_Factory implements Factory<EmailRegistrationDataMapper> {
  private final MembersInjector<EmailRegistrationDataMapper> emailRegistrationDataMapperMembersInjector;

  public EmailRegistrationDataMapper_Factory(
      MembersInjector<EmailRegistrationDataMapper> emailRegistrationDataMapperMembersInjector) {  
    this.emailRegistrationDataMapperMembersInjector = emailRegistrationDataMapperMembersInjector;
  }

  /**
   * MembersInjectors.injectMembers returns the same instance it was given once injection is done.
   */
  @Override
  public EmailRegistrationDataMapper get() {  
    return MembersInjectors.injectMembers(
        emailRegistrationDataMapperMembersInjector, new EmailRegistrationDataMapper());
  }

  public static Factory<EmailRegistrationDataMapper> create(
      MembersInjector<EmailRegistrationDataMapper> emailRegistrationDataMapperMembersInjector) {  
    return new EmailRegistrationDataMapper_Factory(emailRegistrationDataMapperMembersInjector);
  }
}
