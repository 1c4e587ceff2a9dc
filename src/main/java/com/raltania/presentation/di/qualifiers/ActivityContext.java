/*
 * Qualifier that tells apart injected bindings which share one type.
 */
package com.raltania.presentation.di.qualifiers;

import javax.inject.Qualifier;

@Qualifier
public @interface ActivityContext {
}
