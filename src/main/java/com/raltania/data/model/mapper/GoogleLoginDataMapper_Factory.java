/*
 * Supplies GoogleLoginDataMapper instances for dependency injection. Each get call creates a new
 * mapper with its no-argument constructor and then passes it through the stored MembersInjector,
 * so any injectable fields or methods are filled before the instance is returned.
 */
package com.raltania.data.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoogleLoginDataMapper_Factory implements Factory<GoogleLoginDataMapper> {
  private final MembersInjector<GoogleLoginDataMapper> googleLoginDataMapperMembersInjector;

  public GoogleLoginDataMapper_Factory(
      MembersInjector<GoogleLoginDataMapper> googleLoginDataMapperMembersInjector) {
    this.googleLoginDataMapperMembersInjector = googleLoginDataMapperMembersInjector;
  }

  @Override
  public GoogleLoginDataMapper get() {
    // The MembersInjector runs on the new object before it is returned, so callers never see a
    // mapper without its injected members.
    return MembersInjectors.injectMembers(
        googleLoginDataMapperMembersInjector, new GoogleLoginDataMapper());
  }

  public static Factory<GoogleLoginDataMapper> create(
      MembersInjector<GoogleLoginDataMapper> googleLoginDataMapperMembersInjector) {
    return new GoogleLoginDataMapper_Factory(googleLoginDataMapperMembersInjector);
  }
}
