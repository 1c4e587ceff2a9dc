/*
 * Dagger factory for UpdateProfileMapper, which has no dependencies, so create hands out one
 * shared INSTANCE; get and newUpdateProfileMapper each build a new mapper.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

public final class UpdateProfileMapper_Factory implements Factory<UpdateProfileMapper> {
  private static final UpdateProfileMapper_Factory INSTANCE = new UpdateProfileMapper_Factory();

  @Override
  public UpdateProfileMapper get() {
    return new UpdateProfileMapper();
  }

  public static Factory<UpdateProfileMapper> create() {
    return INSTANCE;
  }

  public static UpdateProfileMapper newUpdateProfileMapper() {
    return new UpdateProfileMapper();
  }
}
