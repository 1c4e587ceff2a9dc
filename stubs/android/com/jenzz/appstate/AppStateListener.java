// Stands in for com.jenzz.appstate.AppStateListener (RxAppState): told when the app as a whole
// comes to the foreground or goes to the background.
package com.jenzz.appstate;

public interface AppStateListener {
    void onAppDidEnterForeground();

    void onAppDidEnterBackground();
}
