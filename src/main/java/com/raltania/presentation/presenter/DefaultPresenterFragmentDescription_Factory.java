/*
 * Dagger factory whose get() builds a new DefaultPresenterFragmentDescription with its no-argument
 * constructor each time, while create() always returns one shared, stateless factory instance.
 */
package com.raltania.presentation.presenter;

import dagger.internal.Factory;

public final class DefaultPresenterFragmentDescription_Factory implements Factory<DefaultPresenterFragmentDescription> {
  private static final DefaultPresenterFragmentDescription_Factory INSTANCE = new DefaultPresenterFragmentDescription_Factory();

  @Override
  public DefaultPresenterFragmentDescription get() {  
    return new DefaultPresenterFragmentDescription();
  }

  public static Factory<DefaultPresenterFragmentDescription> create() {
    return INSTANCE;
  }
}
