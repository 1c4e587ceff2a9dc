/*
 * Dagger Factory for CacheRealEstatesMapper: create hands out one shared factory instance, while
 * get and newCacheRealEstatesMapper each build a new mapper through its no-argument constructor.
 */
package com.raltania.data.model.mapper;

import dagger.internal.Factory;

public final class CacheRealEstatesMapper_Factory implements Factory<CacheRealEstatesMapper> {
  private static final CacheRealEstatesMapper_Factory INSTANCE = new CacheRealEstatesMapper_Factory();

  @Override
  public CacheRealEstatesMapper get() {  
    return new CacheRealEstatesMapper();
  }

  public static Factory<CacheRealEstatesMapper> create() {
    return INSTANCE;
  }

  /** Proxies {@link CacheRealEstatesMapper#CacheRealEstatesMapper()}. */
  public static CacheRealEstatesMapper newCacheRealEstatesMapper() {  
    return new CacheRealEstatesMapper();
  }
}
