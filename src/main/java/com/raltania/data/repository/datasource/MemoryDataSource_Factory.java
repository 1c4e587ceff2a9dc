/*
 * Dagger factory that builds a new MemoryDataSource on each get() from a SharedPreferencesStorage
 * and a CacheDataSource supplied by two providers.
 */
package com.raltania.data.repository.datasource;

import com.raltania.data.local.SharedPreferencesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryDataSource_Factory implements Factory<MemoryDataSource> {
  private final Provider<SharedPreferencesStorage> sharedPreferencesProvider;

  /**
   * Supplies the cache that MemoryDataSource fills during token and profile reads.
   */
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  public MemoryDataSource_Factory(
      Provider<SharedPreferencesStorage> sharedPreferencesProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public MemoryDataSource get() {
    // Both providers are queried on every call, so each new instance receives whatever the
    // providers return at that moment.
    return new MemoryDataSource(
        sharedPreferencesProvider.get(), cacheDataSourceProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the providers in the same order as the
   * MemoryDataSource constructor arguments.
   */
  public static Factory<MemoryDataSource> create(
      Provider<SharedPreferencesStorage> sharedPreferencesProvider,
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new MemoryDataSource_Factory(sharedPreferencesProvider, cacheDataSourceProvider);
  }
}
