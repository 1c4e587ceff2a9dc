/*
 * Factory for the amenities presenter: create returns one shared factory instance, and each get
 * call builds a new presenter through its no-argument constructor.
 */
package com.raltania.presentation.presenter;

import dagger.internal.Factory;

public final class DefaultPresenterFragmentAmenities_Factory implements Factory<DefaultPresenterFragmentAmenities> {
  private static final DefaultPresenterFragmentAmenities_Factory INSTANCE =
      new DefaultPresenterFragmentAmenities_Factory();

  public static Factory<DefaultPresenterFragmentAmenities> create() {
    return INSTANCE;
  }

  @Override
  public DefaultPresenterFragmentAmenities get() {
    return new DefaultPresenterFragmentAmenities();
  }
}
