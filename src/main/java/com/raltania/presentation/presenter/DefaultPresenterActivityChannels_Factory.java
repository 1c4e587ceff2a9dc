/*
 * Builds DefaultPresenterActivityChannels for Dagger injection. It holds one Provider per
 * constructor dependency and, on each get, pulls one value from every provider in constructor
 * order and passes them to the presenter's constructor. The static create wraps a set of providers
 * in a new factory, while newDefaultPresenterActivityChannels skips providers and calls the
 * constructor with ready instances.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.GetChannelsUseCase;
import com.raltania.domain.usecases.GetNextPageOfChannelsUseCase;
import com.raltania.domain.usecases.MessageReadUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link DefaultPresenterActivityChannels} instances.
 * <p>
 * A {@link DefaultPresenterActivityChannels} instance is returned by the getter of the dependencies with the {@link
 * Provider#get()} method.
 */
public final class DefaultPresenterActivityChannels_Factory implements Factory<DefaultPresenterActivityChannels> {

  /**
   * Each provider field matches one constructor parameter; the four are consulted only inside get.
   */
  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  private final Provider<GetNextPageOfChannelsUseCase> getNextPageOfChannelsUseCaseProvider;

  private final Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  private final Provider<MessageReadUseCase> messageReadUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public DefaultPresenterActivityChannels_Factory(
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<GetNextPageOfChannelsUseCase> getNextPageOfChannelsUseCaseProvider,
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
      Provider<MessageReadUseCase> messageReadUseCaseProvider) {
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
    this.getNextPageOfChannelsUseCaseProvider = getNextPageOfChannelsUseCaseProvider;
    this.retrieveUserProfileUseCaseProvider = retrieveUserProfileUseCaseProvider;
    this.messageReadUseCaseProvider = messageReadUseCaseProvider;
  }

  @Override
  public DefaultPresenterActivityChannels get() {
    // Each get asks all four providers again; whether the use cases are shared or new depends on
    // how each provider is bound.
    return new DefaultPresenterActivityChannels(
        getChannelsUseCaseProvider.get(),
        getNextPageOfChannelsUseCaseProvider.get(),
        retrieveUserProfileUseCaseProvider.get(),
        messageReadUseCaseProvider.get());
  }

  public static Factory<DefaultPresenterActivityChannels> create(
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<GetNextPageOfChannelsUseCase> getNextPageOfChannelsUseCaseProvider,
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
      Provider<MessageReadUseCase> messageReadUseCaseProvider) {
    // Static entry point used to obtain the factory from a set of providers.
    return new DefaultPresenterActivityChannels_Factory(
        getChannelsUseCaseProvider,
        getNextPageOfChannelsUseCaseProvider,
        retrieveUserProfileUseCaseProvider,
        messageReadUseCaseProvider);
  }

  /** Proxies {@link DefaultPresenterActivityChannels#DefaultPresenterActivityChannels(GetChannelsUseCase, GetNextPageOfChannelsUseCase, RetrieveUserProfileUseCase, MessageReadUseCase)}. */
  public static DefaultPresenterActivityChannels newDefaultPresenterActivityChannels(
      GetChannelsUseCase getChannelsUseCase,
      GetNextPageOfChannelsUseCase getNextPageOfChannelsUseCase,
      RetrieveUserProfileUseCase retrieveUserProfileUseCase,
      MessageReadUseCase messageReadUseCase) {
    // Lets code in other packages build the presenter through this public method, since its
    // constructor has package-level access.
    return new DefaultPresenterActivityChannels(
        getChannelsUseCase,
        getNextPageOfChannelsUseCase,
        retrieveUserProfileUseCase,
        messageReadUseCase);
  }
}
