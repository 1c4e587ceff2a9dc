/*
 * Provides ChatOperations. On each get() it asks chatOperationsProvider for a
 * DefaultChatOperations and returns it through ChatModule.providesChatHelper, which passes it back
 * unchanged. The factory holds only the module and the provider, so any single-instance behaviour
 * comes from how it is wrapped, not from this class.
 */
package com.raltania.presentation.di.modules;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.businesslogic.DefaultChatOperations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatHelperFactory implements Factory<ChatOperations> {
  private final ChatModule module;

  private final Provider<DefaultChatOperations> chatOperationsProvider;

  public ChatModule_ProvidesChatHelperFactory(ChatModule module, Provider<DefaultChatOperations> chatOperationsProvider) {
    this.module = module;
    this.chatOperationsProvider = chatOperationsProvider;
  }

  @Override
  public ChatOperations get() {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(module.providesChatHelper(chatOperationsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatOperations> create(ChatModule module, Provider<DefaultChatOperations> chatOperationsProvider) {
    return new ChatModule_ProvidesChatHelperFactory(module, chatOperationsProvider);
  }

  /** Proxies {@link ChatModule#providesChatHelper(DefaultChatOperations)}. */
  public static ChatOperations proxyProvidesChatHelper(ChatModule instance, DefaultChatOperations chatHelper) {
    return instance.providesChatHelper(chatHelper);
  }
}
