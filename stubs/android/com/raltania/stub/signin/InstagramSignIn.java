package com.raltania.stub.signin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Stand-in for an Instagram sign-in SDK (none is served); it answers without an activity result. Usage:
 *   new InstagramSignIn().signIn(activity, callback);  // shows a framework AlertDialog with a field (id TOKEN_FIELD_ID)
 *   "Log in" with a token typed -> callback.onSuccess(token); an empty field, "Cancel" or back -> callback.onError(message)
 */
public class InstagramSignIn {
    public static final int TOKEN_FIELD_ID = android.R.id.edit;

    public interface Callback {
        void onSuccess(String accessToken);

        void onError(String message);
    }

    /** Call on the main thread. */
    public void signIn(Activity activity, final Callback callback) {
        final EditText field = new EditText(activity);
        field.setId(TOKEN_FIELD_ID);
        field.setHint("Instagram access token");
        field.setSingleLine(true);
        new AlertDialog.Builder(activity)
                .setTitle("Instagram")
                .setView(field)
                .setPositiveButton("Log in", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        String token = field.getText().toString().trim();
                        if (token.isEmpty()) callback.onError("no access token");
                        else callback.onSuccess(token);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        callback.onError("cancelled");
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override public void onCancel(DialogInterface dialog) {
                        callback.onError("cancelled");
                    }
                })
                .show();
    }
}
