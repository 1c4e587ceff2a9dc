package com.raltania.data.exception;

public class InvalidCredentialsException extends Exception {
    private String message;

    /**
     * Package-private, so only classes in com.raltania.data.exception can create it.
     */
    InvalidCredentialsException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
