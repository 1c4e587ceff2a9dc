/*
 * IOException subtype whose getMessage always returns one fixed text.
 */
package com.raltania.domain.exception;

import java.io.IOException;

public class NoNetworkException extends IOException {

    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}
