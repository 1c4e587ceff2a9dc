/*
 * Declares a single public string constant, "sentTokenToServer", for other code to reference.
 */
package com.raltania.presentation.service.notification;

public class FCMPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
}
