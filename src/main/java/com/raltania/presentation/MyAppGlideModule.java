/*
 * Registers the app-level Glide module so that Glide's annotation processor generates its API.
 */
package com.raltania.presentation;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
