/*
 * Defines a javax.inject scope annotation, retained at runtime, for scoping bindings.
 */
package com.raltania.data.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME) @Scope
public @interface ApplicationScope {
}
