/*
 * Dagger module that binds the ChatOperations interface to DefaultChatOperations, scoped to
 * ApplicationScope.
 */
package com.raltania.presentation.di.modules;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.businesslogic.DefaultChatOperations;
import com.raltania.presentation.di.scopes.ApplicationScope;

import dagger.Module;
import dagger.Provides;

@Module
@ApplicationScope
public class ChatModule {

  @ApplicationScope
  @Provides
  ChatOperations providesChatHelper(DefaultChatOperations chatHelper) {
    return chatHelper;
  }
}
