/*
 * Dagger module for application-wide objects under ApplicationScope. It wraps the
 * MultiDexApplication handed to its constructor and exposes it as Application, and maps the
 * ThreadExecutor and PostExecutionThread interfaces onto JobExecutor and UIThread.
 */
package com.raltania.presentation.di.modules;

import android.app.Application;
import android.support.multidex.MultiDexApplication;

import com.raltania.data.executor.JobExecutor;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.presentation.UIThread;
import com.raltania.presentation.di.scopes.ApplicationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    /**
     * Kept as MultiDexApplication but provided as plain Application, the type that
     * DataSourceModule's methods ask for.
     */
    private final MultiDexApplication application;

    public ApplicationModule(MultiDexApplication application) {
        this.application = application;
    }

    @ApplicationScope
    @Provides
    Application provideApplicationContext() {
        return application;
    }

    @ApplicationScope
    @Provides
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @ApplicationScope
    @Provides
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }
}
