/*
 * Dagger factory that builds a new SharedPreferencesStorage on each get call from the
 * SharedPreferences and Gson its two providers supply. create only stores the providers, and
 * nothing is resolved until get runs.
 */
package com.raltania.data.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesStorage_Factory implements Factory<SharedPreferencesStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPreferencesStorage_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    // Preferences are resolved before Gson; if either provider throws, no storage is built.
    return new SharedPreferencesStorage(preferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<SharedPreferencesStorage> create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new SharedPreferencesStorage_Factory(preferencesProvider, gsonProvider);
  }
}
