/*
 * Injection scope, kept at runtime; a binding with it is shared within its component.
 */
package com.raltania.presentation.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface FragmentScope {
}
