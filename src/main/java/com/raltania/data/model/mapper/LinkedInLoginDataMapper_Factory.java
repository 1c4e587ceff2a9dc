/*
 * Supplies LinkedInLoginDataMapper instances for dependency injection. Each get call creates a new
 * mapper through the no-argument constructor and runs the stored MembersInjector on it, so any
 * injectable fields or methods are filled before the mapper is handed out.
 */
package com.raltania.data.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LinkedInLoginDataMapper_Factory implements Factory<LinkedInLoginDataMapper> {
  private final MembersInjector<LinkedInLoginDataMapper> linkedInLoginDataMapperMembersInjector;

  public LinkedInLoginDataMapper_Factory(
      MembersInjector<LinkedInLoginDataMapper> linkedInLoginDataMapperMembersInjector) {
    this.linkedInLoginDataMapperMembersInjector = linkedInLoginDataMapperMembersInjector;
  }

  @Override
  public LinkedInLoginDataMapper get() {
    // The injector fills the new instance before it is returned, so callers only ever receive a
    // mapper that has already been through injection.
    return MembersInjectors.injectMembers(
        linkedInLoginDataMapperMembersInjector, new LinkedInLoginDataMapper());
  }

  public static Factory<LinkedInLoginDataMapper> create(
      MembersInjector<LinkedInLoginDataMapper> linkedInLoginDataMapperMembersInjector) {
    return new LinkedInLoginDataMapper_Factory(linkedInLoginDataMapperMembersInjector);
  }
}
