package com.raltania.presentation.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.presentation.di.modules.ApplicationModule;
import com.raltania.presentation.di.modules.ChatModule;
import com.raltania.presentation.di.modules.DataSourceModule;
import com.raltania.presentation.di.modules.NetworkModule;
import com.raltania.presentation.di.modules.RestApiModule;
import com.raltania.presentation.di.scopes.ApplicationScope;
import com.pixplicity.easyprefs.library.Prefs;

import dagger.Component;

import retrofit2.Retrofit;

/**
 * Root graph, one per process and built in RaltaniaApplication.onCreate. Dependent components see
 * only the objects exposed by the methods below. Any new shared dependency an activity needs must
 * get a provision method here.
 */
@ApplicationScope
@Component(modules = {ApplicationModule.class, NetworkModule.class, RestApiModule.class, DataSourceModule.class, ChatModule.class})
public interface ApplicationComponent {
    Prefs.Builder prefs();
    Application applicationContext();
    Retrofit retrofit();
    SharedPreferences sharedPreferences();
    ThreadExecutor threadExecutor();
    PostExecutionThread postExecutionThread();
    Repository userRepository();
    ChatOperations chatOperations();
}
