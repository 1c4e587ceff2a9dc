/*
 * Supplies PresenterActivityEditProfile to the graph. get asks presenterProvider for a
 * DefaultPresenterActivityEditProfile and passes it through the module's
 * providePresenterActivityProfile, which returns the same object as the interface type. create
 * wraps a module and provider into the factory; the static proxy calls the module method with a
 * presenter the caller already has.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityEditProfile;
import com.raltania.presentation.presenter.PresenterActivityEditProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityEditProfileModule_ProvidePresenterActivityProfileFactory implements Factory<PresenterActivityEditProfile> {
  private final ActivityEditProfileModule module;

  /**
   * Queried again on each get call.
   */
  private final Provider<DefaultPresenterActivityEditProfile> presenterProvider;

  public ActivityEditProfileModule_ProvidePresenterActivityProfileFactory(
      ActivityEditProfileModule module,
      Provider<DefaultPresenterActivityEditProfile> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivityEditProfile get() {    
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.providePresenterActivityProfile(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivityEditProfile> create(ActivityEditProfileModule module,
      Provider<DefaultPresenterActivityEditProfile> presenterProvider) {  
    return new ActivityEditProfileModule_ProvidePresenterActivityProfileFactory(module, presenterProvider);
  }

  public static PresenterActivityEditProfile proxyProvidePresenterActivityProfile(
      ActivityEditProfileModule instance, DefaultPresenterActivityEditProfile activityPresenter) {
    // Skips the provider and the null check.
    return instance.providePresenterActivityProfile(activityPresenter);
  }
}
