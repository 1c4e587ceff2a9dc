/*
 * Creates DefaultPresenterActivityPublicProfile for the injector. The presenter needs no
 * dependencies, so one shared factory instance answers every create() call, while get() still
 * returns a new presenter each time.
 */
package com.raltania.presentation.presenter;

import dagger.internal.Factory;

public final class DefaultPresenterActivityPublicProfile_Factory implements Factory<DefaultPresenterActivityPublicProfile> {
  private static final DefaultPresenterActivityPublicProfile_Factory INSTANCE = new DefaultPresenterActivityPublicProfile_Factory();

  @Override
  public DefaultPresenterActivityPublicProfile get() {  
    return new DefaultPresenterActivityPublicProfile();
  }

  public static Factory<DefaultPresenterActivityPublicProfile> create() {  
    return INSTANCE;
  }

  /** Proxies {@link DefaultPresenterActivityPublicProfile#DefaultPresenterActivityPublicProfile} */
  public static DefaultPresenterActivityPublicProfile newDefaultPresenterActivityPublicProfile() {  
    return new DefaultPresenterActivityPublicProfile();
  }
}
