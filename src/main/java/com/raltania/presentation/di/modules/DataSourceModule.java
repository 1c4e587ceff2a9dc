/*
 * Dagger module for storage and serialization objects, all under ApplicationScope. The default
 * SharedPreferences and a Prefs.Builder both derive from the Application, a Cache is built from
 * the Application and a ThreadExecutor, Repository is bound to DefaultRepository, and a plain Gson
 * is created. Application and ThreadExecutor match the types that ApplicationModule provides.
 */
package com.raltania.presentation.di.modules;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.raltania.data.DefaultRepository;
import com.raltania.data.local.Cache;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.presentation.di.scopes.ApplicationScope;
import com.pixplicity.easyprefs.library.Prefs;

import dagger.Module;
import dagger.Provides;

@Module
@ApplicationScope
public class DataSourceModule {

    /**
     * Name handed to the Prefs builder, together with the default-preference flag set below.
     */
    private static final String PREFS_NAME = "ApplicationPreferences";

    @ApplicationScope
    @Provides
    SharedPreferences provideSharedPreferences(Application context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @ApplicationScope
    @Provides
    Cache provideUserCache(Application context, ThreadExecutor threadExecutor) {
        return new Cache(context, threadExecutor);
    }

    @ApplicationScope
    @Provides
    Repository provideRepository(DefaultRepository repository) {
        return repository;
    }

    @ApplicationScope
    @Provides
    Prefs.Builder providePrefs(Application context) {
        // Returns the builder without building it, so whoever injects Prefs.Builder finishes the
        // setup. MODE_PRIVATE restricts the preferences file to this app.
        return new Prefs.Builder()
                .setContext(context)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(PREFS_NAME)
                .setUseDefaultSharedPreference(true);
    }

    @ApplicationScope
    @Provides
    Gson provideGson() {
        return new Gson();
    }
}
