/*
 * Dagger Factory for FacebookLoginDataMapper. get builds a new mapper with its package-private
 * constructor, then lets the stored MembersInjector fill its members before returning it, so each
 * call yields a separate instance. The static create method only wraps the injector in a new
 * factory.
 */
package com.raltania.data.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FacebookLoginDataMapper_Factory implements Factory<FacebookLoginDataMapper> {
  private final MembersInjector<FacebookLoginDataMapper> facebookLoginDataMapperMembersInjector;

  public FacebookLoginDataMapper_Factory(
      MembersInjector<FacebookLoginDataMapper> facebookLoginDataMapperMembersInjector) {  
    this.facebookLoginDataMapperMembersInjector = facebookLoginDataMapperMembersInjector;
  }

  @Override
  public FacebookLoginDataMapper get() {  
    return MembersInjectors.injectMembers(
        facebookLoginDataMapperMembersInjector, new FacebookLoginDataMapper());
  }

  public static Factory<FacebookLoginDataMapper> create(
      MembersInjector<FacebookLoginDataMapper> facebookLoginDataMapperMembersInjector) {  
    return new FacebookLoginDataMapper_Factory(facebookLoginDataMapperMembersInjector);
  }
}
