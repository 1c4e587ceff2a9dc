/*
 * Builds DefaultPresenterActivityCreateUpdatePost for Dagger injection from six providers, one per
 * constructor dependency, with the step navigator first and then the five use cases. Each get call
 * pulls one value from every provider in constructor order and passes them to the presenter's
 * constructor. The static create only wraps providers in a new factory, and
 * newDefaultPresenterActivityCreateUpdatePost calls the constructor directly with instances
 * already in hand.
 */
package com.raltania.presentation.presenter;

import com.raltania.domain.usecases.BecomeTwilioUserUseCase;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase;
import com.raltania.domain.usecases.PostRealEstateUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.UpdateRealEstateUseCase;
import com.raltania.presentation.navigator.FragmentNavigatorCreatePost;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link DefaultPresenterActivityCreateUpdatePost} instances.
 * <p>
 * A {@link DefaultPresenterActivityCreateUpdatePost} instance is returned by the getter of the dependencies with the
 * {@link Provider#get()} method.
 */
public final class DefaultPresenterActivityCreateUpdatePost_Factory
    implements Factory<DefaultPresenterActivityCreateUpdatePost> {

  /**
   * Supplies the step navigator, which the presenter uses to track and move between the form
   * steps.
   */
  private final Provider<FragmentNavigatorCreatePost> fragmentNavigatorProvider;

  /**
   * The remaining five providers each supply one use case, in the same order as the constructor
   * parameters.
   */
  private final Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider;

  private final Provider<PostRealEstateUseCase> postRealEstateUseCaseProvider;

  private final Provider<UpdateRealEstateUseCase> updateRealEstateUseCaseProvider;

  private final Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider;

  private final Provider<BecomeTwilioUserUseCase> becomeTwilioUserUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called, so building the factory
   * has no side effects on the use cases.
   */
  public DefaultPresenterActivityCreateUpdatePost_Factory(
      Provider<FragmentNavigatorCreatePost> fragmentNavigatorProvider,
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
      Provider<PostRealEstateUseCase> postRealEstateUseCaseProvider,
      Provider<UpdateRealEstateUseCase> updateRealEstateUseCaseProvider,
      Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider,
      Provider<BecomeTwilioUserUseCase> becomeTwilioUserUseCaseProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.retrieveUserProfileUseCaseProvider = retrieveUserProfileUseCaseProvider;
    this.postRealEstateUseCaseProvider = postRealEstateUseCaseProvider;
    this.updateRealEstateUseCaseProvider = updateRealEstateUseCaseProvider;
    this.getRealEstateByIdUseCaseProvider = getRealEstateByIdUseCaseProvider;
    this.becomeTwilioUserUseCaseProvider = becomeTwilioUserUseCaseProvider;
  }

  @Override
  public DefaultPresenterActivityCreateUpdatePost get() {
    // Every get queries all six providers again, so whether two presenters share a navigator or
    // use case depends on each provider's binding.
    return new DefaultPresenterActivityCreateUpdatePost(
        fragmentNavigatorProvider.get(),
        retrieveUserProfileUseCaseProvider.get(),
        postRealEstateUseCaseProvider.get(),
        updateRealEstateUseCaseProvider.get(),
        getRealEstateByIdUseCaseProvider.get(),
        becomeTwilioUserUseCaseProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the given providers, without resolving
   * any of them.
   */
  public static Factory<DefaultPresenterActivityCreateUpdatePost> create(
      Provider<FragmentNavigatorCreatePost> fragmentNavigatorProvider,
      Provider<RetrieveUserProfileUseCase> retrieveUserProfileUseCaseProvider,
      Provider<PostRealEstateUseCase> postRealEstateUseCaseProvider,
      Provider<UpdateRealEstateUseCase> updateRealEstateUseCaseProvider,
      Provider<GetRealEstateByIdUseCase> getRealEstateByIdUseCaseProvider,
      Provider<BecomeTwilioUserUseCase> becomeTwilioUserUseCaseProvider) {
    return new DefaultPresenterActivityCreateUpdatePost_Factory(
        fragmentNavigatorProvider,
        retrieveUserProfileUseCaseProvider,
        postRealEstateUseCaseProvider,
        updateRealEstateUseCaseProvider,
        getRealEstateByIdUseCaseProvider,
        becomeTwilioUserUseCaseProvider);
  }

  /** Proxies {@link DefaultPresenterActivityCreateUpdatePost#DefaultPresenterActivityCreateUpdatePost(FragmentNavigatorCreatePost, RetrieveUserProfileUseCase, PostRealEstateUseCase, UpdateRealEstateUseCase, GetRealEstateByIdUseCase, BecomeTwilioUserUseCase)}. */
  public static DefaultPresenterActivityCreateUpdatePost newDefaultPresenterActivityCreateUpdatePost(
      FragmentNavigatorCreatePost fragmentNavigator,
      RetrieveUserProfileUseCase retrieveUserProfileUseCase,
      PostRealEstateUseCase postRealEstateUseCase,
      UpdateRealEstateUseCase updateRealEstateUseCase,
      GetRealEstateByIdUseCase getRealEstateByIdUseCase,
      BecomeTwilioUserUseCase becomeTwilioUserUseCase) {
    // Public path to the package-level constructor, for callers outside this package that already
    // hold the six dependencies.
    return new DefaultPresenterActivityCreateUpdatePost(
        fragmentNavigator,
        retrieveUserProfileUseCase,
        postRealEstateUseCase,
        updateRealEstateUseCase,
        getRealEstateByIdUseCase,
        becomeTwilioUserUseCase);
  }
}
