/*
 * Dagger Factory for EmailLoginDataMapper. Each get creates a new mapper and passes it through the
 * stored MembersInjector before returning it, so member injection happens after the constructor.
 * create simply wraps the given injector in a new factory.
 */
package com.raltania.data.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EmailLoginDataMapper_Factory implements Factory<EmailLoginDataMapper> {
  private final MembersInjector<EmailLoginDataMapper> emailLoginDataMapperMembersInjector;

  public EmailLoginDataMapper_Factory(
      MembersInjector<EmailLoginDataMapper> emailLoginDataMapperMembersInjector) {  
    this.emailLoginDataMapperMembersInjector = emailLoginDataMapperMembersInjector;
  }

  @Override
  public EmailLoginDataMapper get() {  
    return MembersInjectors.injectMembers(
        emailLoginDataMapperMembersInjector, new EmailLoginDataMapper());
  }

  public static Factory<EmailLoginDataMapper> create(
      MembersInjector<EmailLoginDataMapper> emailLoginDataMapperMembersInjector) {  
    return new EmailLoginDataMapper_Factory(emailLoginDataMapperMembersInjector);
  }
}
