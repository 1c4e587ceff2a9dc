/*
 * Supplies DefaultPresenterFragmentConfirmLocation through Dagger's Factory interface: create()
 * returns one shared factory instance, and each get() builds a new presenter.
 */
package com.raltania.presentation.presenter;

import dagger.internal.Factory;

public final class DefaultPresenterFragmentConfirmLocation_Factory implements Factory<DefaultPresenterFragmentConfirmLocation> {
  private static final DefaultPresenterFragmentConfirmLocation_Factory INSTANCE = new DefaultPresenterFragmentConfirmLocation_Factory();

  @Override
  public DefaultPresenterFragmentConfirmLocation get() {
    return new DefaultPresenterFragmentConfirmLocation();
  }

  public static Factory<DefaultPresenterFragmentConfirmLocation> create() {
    return INSTANCE;
  }
}
