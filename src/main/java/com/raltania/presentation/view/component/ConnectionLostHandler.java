package com.raltania.presentation.view.component;

/**
 * Handles an throwing error regarding to no network, no internet
 * connection.
 *
 * Generally dealing each case separately
 */
public interface ConnectionLostHandler {

    void handleNoNetwork();

    void handleNoInternet();

    /**
     * Called when a retry check still finds no internet.
     */
    void notConnected();

    void connected();

    void onConnectionLost();

    void onConnectionEstablished();
}
