package com.raltania.presentation;

import dagger.internal.Factory;

/**
 * Dagger factory. UIThread has no dependencies, so one shared factory instance serves every
 * request; the component keeps the instance.
 */
public final class UIThread_Factory implements Factory<UIThread> {
  private static final UIThread_Factory INSTANCE = new UIThread_Factory();

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }

  /** Proxies {@link UIThread#UIThread()}. */
  public static UIThread newUIThread() {
    return new UIThread();
  }
}
