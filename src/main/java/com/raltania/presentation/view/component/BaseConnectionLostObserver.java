/*
 * Turns IOException errors from an RxJava stream into connection-lost callbacks, and offers a
 * one-shot reconnect check. onError calls onConnectionLost, then sends a NoNetworkException to
 * handleNoNetwork and any other IOException to handleNoInternet. retryToConnect probes PING_URL
 * with a socket check on the io scheduler and delivers the answer on the main thread. It calls
 * connected and then onConnectionEstablished when the host is reachable, or notConnected when it
 * is not. Subclasses supply every ConnectionLostHandler callback.
 */
package com.raltania.presentation.view.component;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.strategy.SocketInternetObservingStrategy;
import com.raltania.domain.exception.NoNetworkException;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * Observer that subscribes and handles error caused by no network and no internet in the view
 */
public abstract class BaseConnectionLostObserver<T> extends DisposableObserver<T>
        implements ConnectionLostHandler {

    /**
     * Host that the socket reachability check tries to open a connection to.
     */
    private static final String PING_URL = "connectivity-check.example";

    @Override
    public void onError(Throwable e) {
        // Errors that are not an IOException trigger no callback here.
        if (e instanceof IOException) {
            onConnectionLost();
            handleIOException(e);
        }
    }

    private void handleIOException(Throwable e) {
        // Reached only after the IOException check, so any IOException other than a
        // NoNetworkException is treated as no internet.
        if (e instanceof NoNetworkException) {
            handleNoNetwork();
        } else {
            handleNoInternet();
        }
    }

    private void hasInternet(SingleObserver<Boolean> subscriber) {
        // subscribeOn moves the blocking socket probe off the main thread; observeOn brings the
        // result back so the handlers may touch views.
        ReactiveNetwork.checkInternetConnectivity(new SocketInternetObservingStrategy(), PING_URL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Checks once whether the internet is reachable and notifies the handler about the result
     */
    void retryToConnect() {
        hasInternet(new SingleObserver<Boolean>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(Boolean hasInternet) {
                if (hasInternet) {
                    connected();
                    onConnectionEstablished();
                } else {
                    notConnected();
                }
                // The Disposable kept from onSubscribe is released once the single result or error
                // has been handled.
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                disposable.dispose();
            }
        });
    }
}
