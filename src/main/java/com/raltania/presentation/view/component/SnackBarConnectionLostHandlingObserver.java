package com.raltania.presentation.view.component;

import android.animation.ObjectAnimator;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import com.raltania.presentation.R;

/**
 * A generic SnackBar observer that subscribes to various events related to connection lost
 */
public abstract class SnackBarConnectionLostHandlingObserver<T> extends BaseConnectionLostObserver<T> {

    private View rootView;
    /**
     * Static, so one Snackbar of each kind is shared by all observers. Each is tied to the rootView
     * of the observer that created it and is cleared once dismissed, so the next one uses the
     * current rootView.
     */
    private static Snackbar noInternetSnackBar;
    private static Snackbar noNetworkSnackBar;

    @Override
    public void onNext(T value) {
        connected();
    }

    @Override
    public void onComplete() {
        // do nothing
    }

    @Override
    public void connected() {
        if (noInternetSnackBar != null) {
            noInternetSnackBar.dismiss();
        }
        if (noNetworkSnackBar != null) {
            noNetworkSnackBar.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    /**
     * rootView must be stored at least once before a Snackbar is first created; the one-argument
     * onError reuses the stored view.
     */
    public void onError(Throwable e, View rootView) {
        this.rootView = rootView;
        super.onError(e);
    }

    @Override
    public void handleNoNetwork() {
        if (noNetworkSnackBar == null) {
            noNetworkSnackBar = Snackbar.make(rootView, "No Network",
                    Snackbar.LENGTH_INDEFINITE);
            clearWhenDismissed(noNetworkSnackBar);

            // The settings listener goes directly on the action view instead of setAction, so
            // opening settings does not dismiss the bar.
            TextView action = noNetworkSnackBar.getView().findViewById(R.id.snackbar_action);
            action.setText(R.string.dialog_no_internet_open_settings);
            action.setVisibility(View.VISIBLE);
            action.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openNetworkSettings();
                        }
                    });
        }

        if (!noNetworkSnackBar.isShown()) {
            noNetworkSnackBar.show();
        }
    }

    @Override
    public void handleNoInternet() {
        if (noInternetSnackBar == null) {
            noInternetSnackBar = Snackbar.make(rootView, "No Internet",
                    Snackbar.LENGTH_INDEFINITE);
            clearWhenDismissed(noInternetSnackBar);

            // The retry listener goes directly on the action view instead of setAction, so tapping
            // retry does not dismiss the bar.
            View snackView = noInternetSnackBar.getView();
            TextView textView = snackView.findViewById(R.id.snackbar_action);
            textView.setText(R.string.dialog_no_internet_retry);
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryToConnect();
                }
            });
        }

        if (!noInternetSnackBar.isShown()) {
            noInternetSnackBar.show();
        }
    }

    @Override
    public void notConnected() {
        // Does nothing unless handleNoInternet has created a noInternetSnackBar still in use.
        if (noInternetSnackBar == null) {
            return;
        }
        View snackView = noInternetSnackBar.getView();
        TextView body = snackView.findViewById(R.id.snackbar_text);
        // Shakes the message text: pixel offsets alternate and shrink back to 0 within 250 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(body, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(250);
        objectAnimator.setInterpolator(new BounceInterpolator());
        objectAnimator.start();
    }

    private static void clearWhenDismissed(Snackbar snackBar) {
        snackBar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                if (bar == noInternetSnackBar) {
                    noInternetSnackBar = null;
                } else if (bar == noNetworkSnackBar) {
                    noNetworkSnackBar = null;
                }
            }
        });
    }

    public abstract void openNetworkSettings();
}
