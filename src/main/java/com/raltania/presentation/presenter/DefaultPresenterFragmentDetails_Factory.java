/*
 * Dagger factory whose get() builds a new DefaultPresenterFragmentDetails with its no-argument
 * constructor each time, while create() always returns one shared, stateless factory instance.
 */
package com.raltania.presentation.presenter;

import dagger.internal.Factory;

public final class DefaultPresenterFragmentDetails_Factory implements Factory<DefaultPresenterFragmentDetails> {
  private static final DefaultPresenterFragmentDetails_Factory INSTANCE = new DefaultPresenterFragmentDetails_Factory();

  @Override
  public DefaultPresenterFragmentDetails get() {  
    return new DefaultPresenterFragmentDetails();
  }

  public static Factory<DefaultPresenterFragmentDetails> create() {
    return INSTANCE;
  }
}
