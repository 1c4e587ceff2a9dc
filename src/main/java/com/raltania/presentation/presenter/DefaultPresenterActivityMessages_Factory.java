/*
 * Builds DefaultPresenterActivityMessages for Dagger. It holds one Provider per use case, and on
 * each get it asks every provider for an instance and passes the eight results to the constructor.
 * The static create wraps a set of providers in a new factory. The static proxy builds the
 * presenter directly from use cases that already exist.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.ContactUserUseCase;
import com.raltania.domain.usecases.GetChannelUniqueNameUseCase;
import com.raltania.domain.usecases.GetPreviousMessagesUseCase;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase;
import com.raltania.domain.usecases.InitializeChatUseCase;
import com.raltania.domain.usecases.OpenChannelUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.SendMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenterActivityMessages_Factory implements Factory<DefaultPresenterActivityMessages> {
  /**
   * The providers themselves are stored, not their values, so every get call asks them again.
   * Whether that yields a new use case or a shared one depends on how each provider is bound.
   */
  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<ContactUserUseCase> contactUserUseCaseProvider;

  private final Provider<GetPreviousMessagesUseCase> getPreviousMessagesUseCaseProvider;

  private final Provider<OpenChannelUseCase> openChannelUseCaseProvider;

  private final Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  private final Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider;

  private final Provider<GetChannelUniqueNameUseCase> getChannelUniqueNameUseCaseProvider;

  private final Provider<InitializeChatUseCase> initializeChatUseCaseProvider;

  public DefaultPresenterActivityMessages_Factory(
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<ContactUserUseCase> contactUserUseCaseProvider,
      Provider<GetPreviousMessagesUseCase> getPreviousMessagesUseCaseProvider,
      Provider<OpenChannelUseCase> openChannelUseCaseProvider,
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
      Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider,
      Provider<GetChannelUniqueNameUseCase> getChannelUniqueNameUseCaseProvider,
      Provider<InitializeChatUseCase> initializeChatUseCaseProvider) {
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.contactUserUseCaseProvider = contactUserUseCaseProvider;
    this.getPreviousMessagesUseCaseProvider = getPreviousMessagesUseCaseProvider;
    this.openChannelUseCaseProvider = openChannelUseCaseProvider;
    this.retrieveUserProfileUseCaseProvider = retrieveUserProfileUseCaseProvider;
    this.getRealEstateByIdUseCaseProvider = getRealEstateByIdUseCaseProvider;
    this.getChannelUniqueNameUseCaseProvider = getChannelUniqueNameUseCaseProvider;
    this.initializeChatUseCaseProvider = initializeChatUseCaseProvider;
  }

  @Override
  public DefaultPresenterActivityMessages get() {
    // The provider values are passed in the constructor's parameter order; all eight parameter
    // types differ, so a misordered argument would not compile.
    return new DefaultPresenterActivityMessages(
        sendMessageUseCaseProvider.get(),
        contactUserUseCaseProvider.get(),
        getPreviousMessagesUseCaseProvider.get(),
        openChannelUseCaseProvider.get(),
        retrieveUserProfileUseCaseProvider.get(),
        getRealEstateByIdUseCaseProvider.get(),
        getChannelUniqueNameUseCaseProvider.get(),
        initializeChatUseCaseProvider.get());
  }

  /**
   * Only stores the providers in a new factory; no use case is requested until get is called.
   */
  public static Factory<DefaultPresenterActivityMessages> create(
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<ContactUserUseCase> contactUserUseCaseProvider,
      Provider<GetPreviousMessagesUseCase> getPreviousMessagesUseCaseProvider,
      Provider<OpenChannelUseCase> openChannelUseCaseProvider,
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
      Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider,
      Provider<GetChannelUniqueNameUseCase> getChannelUniqueNameUseCaseProvider,
      Provider<InitializeChatUseCase> initializeChatUseCaseProvider) {
    return new DefaultPresenterActivityMessages_Factory(
        sendMessageUseCaseProvider,
        contactUserUseCaseProvider,
        getPreviousMessagesUseCaseProvider,
        openChannelUseCaseProvider,
        retrieveUserProfileUseCaseProvider,
        getRealEstateByIdUseCaseProvider,
        getChannelUniqueNameUseCaseProvider,
        initializeChatUseCaseProvider);
  }

  /** Proxies {@code new DefaultPresenterActivityMessages(...)}. */
  public static DefaultPresenterActivityMessages newDefaultPresenterActivityMessages(
      SendMessageUseCase smuc,
      ContactUserUseCase cuuc,
      GetPreviousMessagesUseCase gpmuc,
      OpenChannelUseCase ocuc,
      RetrieveUserProfileUseCase rupuc,
      GetRealEstateByIdUseCase grebiuc,
      GetChannelUniqueNameUseCase gcunuc,
      InitializeChatUseCase icuc) {
    // The presenter's constructor is package-private, so this public method lets code outside the
    // package build the presenter from use cases it already holds.
    return new DefaultPresenterActivityMessages(
        smuc, cuuc, gpmuc, ocuc, rupuc, grebiuc, gcunuc, icuc);
  }
}
