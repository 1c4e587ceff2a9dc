/*
 * Dagger factory that builds a new CacheDataSource on each get() from the Cache its provider
 * supplies.
 */
package com.raltania.data.repository.datasource;

import com.raltania.data.local.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheDataSource_Factory implements Factory<CacheDataSource> {
  private final Provider<Cache> userCacheProvider;

  public CacheDataSource_Factory(Provider<Cache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public CacheDataSource get() {
    // The Cache is fetched from the provider on every call, so sharing depends on how that
    // provider is bound.
    return new CacheDataSource(userCacheProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the same provider.
   */
  public static Factory<CacheDataSource> create(Provider<Cache> userCacheProvider) {
    return new CacheDataSource_Factory(userCacheProvider);
  }
}
