package com.raltania.presentation.view.activity;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.raltania.presentation.R;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.navigator.Navigator;

import java.util.Locale;

/**
 * Base of the app's activities: a shared progress dialog, the app locale, and a restart from the
 * splash screen when the process was killed under this activity (isTerminated).
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    protected boolean isTerminated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.progress_loading));
        // Restored from saved state in a new process: start over from the splash screen.
        if (savedInstanceState != null
                && RaltaniaApplication.getAppState() == RaltaniaApplication.AppState.TERMINATED) {
            isTerminated = true;
            Navigator.restart(this);
            finish();
        }
    }

    /**
     * Applies a language code such as "EN", "FR" or "PL" to this activity's resources.
     */
    public void setLocale(String languageCode) {
        Locale locale = new Locale(languageCode.toLowerCase());
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
