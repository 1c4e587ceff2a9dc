/*
 * Dagger factory that creates TwitterLoginDataMapper through its no-argument constructor and then
 * runs the supplied members injector on it, so members marked for injection are filled before get
 * returns the mapper.
 */
package com.raltania.data.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TwitterLoginDataMapper_Factory implements Factory<TwitterLoginDataMapper> {
  private final MembersInjector<TwitterLoginDataMapper> twitterLoginDataMapperMembersInjector;

  public TwitterLoginDataMapper_Factory(MembersInjector<TwitterLoginDataMapper> twitterLoginDataMapperMembersInjector) {
    this.twitterLoginDataMapperMembersInjector = twitterLoginDataMapperMembersInjector;
  }

  @Override
  public TwitterLoginDataMapper get() {
    // MembersInjectors.injectMembers returns the same instance after injecting it, giving a new
    // mapper per call.
    return MembersInjectors.injectMembers(
        twitterLoginDataMapperMembersInjector, new TwitterLoginDataMapper());
  }

  public static Factory<TwitterLoginDataMapper> create(
      MembersInjector<TwitterLoginDataMapper> twitterLoginDataMapperMembersInjector) {
    return new TwitterLoginDataMapper_Factory(twitterLoginDataMapperMembersInjector);
  }
}
