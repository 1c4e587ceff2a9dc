package com.raltania.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.R;

/**
 * Shown after an email sign-up or a social sign-in that still needs the email verified: it tells
 * the user to check the inbox, opens the email app, or goes back.
 */
public class ActivityAuthenticationStatus extends BaseActivity {

    private Unbinder unbinder;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ActivityAuthenticationStatus.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_status);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Opens the user's email app through a chooser, so a device without one shows an empty chooser
     * instead of failing.
     */
    @OnClick(R.id.text_check_email_button)
    public void buttonClicked(View view) {
        Intent emailApp = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL);
        startActivity(Intent.createChooser(emailApp, getString(R.string.check_email)));
    }

    @OnClick(R.id.text_go_back_button)
    public void backClicked(View view) {
        finish();
    }
}
