package com.raltania.domain.businesslogic;

import dagger.internal.Factory;

/**
 * DefaultChatOperations has no dependencies, so one shared factory instance serves every request;
 * the component keeps the instance it gets.
 */
public final class DefaultChatOperations_Factory implements Factory<DefaultChatOperations> {
  private static final DefaultChatOperations_Factory INSTANCE = new DefaultChatOperations_Factory();

  @Override
  public DefaultChatOperations get() {
    return new DefaultChatOperations();
  }

  public static Factory<DefaultChatOperations> create() {
    return INSTANCE;
  }

  /** Proxies {@link DefaultChatOperations#DefaultChatOperations()}. */
  public static DefaultChatOperations newDefaultChatOperations() {
    return new DefaultChatOperations();
  }
}
