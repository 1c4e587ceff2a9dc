/*
 * Application entry point that, on process start, builds the Dagger graph, prepares shared
 * preferences, starts the Facebook and Twitter SDKs and begins tracking whether the app is in the
 * foreground, background, closed or terminated. The instance and the graph are kept in statics so
 * that any code can reach them through the static getters. The state starts as CLOSED and a
 * foreground/background listener updates it afterwards. onCreate may raise it to TERMINATED once,
 * based on the running task list.
 */
package com.raltania.presentation;

import android.app.Activity;
import android.app.ActivityManager;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.raltania.presentation.di.components.ApplicationComponent;
import com.raltania.presentation.di.components.DaggerApplicationComponent;
import com.raltania.presentation.di.modules.ApplicationModule;
import com.jenzz.appstate.AppStateListener;
import com.jenzz.appstate.AppStateMonitor;
import com.pixplicity.easyprefs.library.Prefs;
import com.twitter.sdk.android.core.Twitter;

import java.util.List;

public class RaltaniaApplication extends MultiDexApplication {

    private static final String TAG = "RALTANIA_APP";

    /**
     * Set in onCreate, and null until the process has run it; the same holds for the component
     * below.
     */
    private static RaltaniaApplication mApplication;
    private static ApplicationComponent mApplicationComponent;

    public enum AppState {FOREGROUND, BACKGROUND, CLOSED, TERMINATED}

    private static final String LAUNCHER_ACTIVITY_PACKAGE = ".view.activity.SplashActivity";
    /**
     * Written by the state listener and by onCreate, and read through getAppState.
     */
    private static AppState state = AppState.CLOSED;


    public static RaltaniaApplication getContext() {
        return mApplication;
    }

    public static RaltaniaApplication get(Activity activity) {
        return (RaltaniaApplication) activity.getApplication();
    }

    public static ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    public static AppState getAppState() {
        return state;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Log.v(TAG,"APP onCreate");
        // Must be assigned first, because hasAppBeenTerminated and determineBackgroundState call
        // getSystemService through this static.
        mApplication = this;
        mApplicationComponent = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this)).build();
        Prefs.Builder prefsBuilder = mApplicationComponent.prefs();
        // The Prefs setup has to be built before the static Prefs calls below.
        prefsBuilder.build();
        // Resets logStatusKey to false on every process start.
        Prefs.putBoolean("logStatusKey", false);
        Prefs.getPreferences().getAll().clear();

        initializeFacebookSdk();

        Twitter.initialize(this);

        initStateMonitor();

        // determine whether the app has been closed or terminated
        if (state == AppState.CLOSED && hasAppBeenTerminated()) {
            state = AppState.TERMINATED;
        }

    }

    /**
     * Returns true unless one of up to five running tasks has a base activity whose class name
     * contains the splash activity path. A missing ActivityManager or an empty task list also
     * counts as terminated.
     */
    private boolean hasAppBeenTerminated() {
        boolean hasBeenTerminated = true;

        ActivityManager activityManager = (ActivityManager) mApplication.getSystemService(ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(5);
            if (taskInfo.size() > 0) {
                for (ActivityManager.RunningTaskInfo info : taskInfo) {
                    if (info.baseActivity != null && info.baseActivity.getClassName().contains(LAUNCHER_ACTIVITY_PACKAGE)) {
                        hasBeenTerminated = false; // launch activity still in our task stack
                        break;
                    }
                }
            }
        }

        return hasBeenTerminated;
    }

    private void initStateMonitor() {
        AppStateMonitor appStateMonitor = AppStateMonitor.create(this);
        appStateMonitor.addListener(new AppStateListener() {
            @Override
            public void onAppDidEnterForeground() {
                state = AppState.FOREGROUND;
            }

            @Override
            public void onAppDidEnterBackground() {
                determineBackgroundState();
            }
        });
        appStateMonitor.start();
    }

    /**
     * Runs on each move to the background and leaves the state unchanged if no ActivityManager is
     * available.
     */
    private void determineBackgroundState() {
        ActivityManager activityManager = (ActivityManager) mApplication.getSystemService(ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(5);
            if (taskInfo.size() == 0) {
                state = AppState.CLOSED;
            } else if (!(taskInfo.size() == 1 && !String.valueOf(taskInfo.get(0).topActivity).contains("com.raltania/com.raltania.presentation.view.activity"))) {
                state = AppState.BACKGROUND;
            } else {
                state = AppState.CLOSED;
            }
        }
    }

    private void initializeFacebookSdk() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

}
