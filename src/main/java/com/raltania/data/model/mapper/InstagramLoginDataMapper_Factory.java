/*
 * Supplies InstagramLoginDataMapper instances for dependency injection. Each get call builds a new
 * mapper with the no-argument constructor and hands it to the stored MembersInjector, so any
 * injectable members are set before the object leaves the factory.
 */
package com.raltania.data.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InstagramLoginDataMapper_Factory implements Factory<InstagramLoginDataMapper> {
  private final MembersInjector<InstagramLoginDataMapper> instagramLoginDataMapperMembersInjector;

  public InstagramLoginDataMapper_Factory(
      MembersInjector<InstagramLoginDataMapper> instagramLoginDataMapperMembersInjector) {
    this.instagramLoginDataMapperMembersInjector = instagramLoginDataMapperMembersInjector;
  }

  @Override
  public InstagramLoginDataMapper get() {
    // Injection happens on the new instance before it is returned, so every mapper from this
    // factory has already been through the injector.
    return MembersInjectors.injectMembers(
        instagramLoginDataMapperMembersInjector, new InstagramLoginDataMapper());
  }

  public static Factory<InstagramLoginDataMapper> create(
      MembersInjector<InstagramLoginDataMapper> instagramLoginDataMapperMembersInjector) {
    return new InstagramLoginDataMapper_Factory(instagramLoginDataMapperMembersInjector);
  }
}
