/*
 * Checked exception type that adds no fields, message or constructors.
 */
package com.raltania.domain.exception;

public class ExceptionUserNotLoggedIn extends Exception {
}
