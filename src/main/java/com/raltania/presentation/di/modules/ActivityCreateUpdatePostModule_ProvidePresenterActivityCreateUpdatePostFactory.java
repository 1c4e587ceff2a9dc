/*
 * Supplies PresenterActivityCreateUpdatePost to the graph. Each get call asks presenterProvider
 * for a DefaultPresenterActivityCreateUpdatePost and returns it through the module's
 * providePresenterActivityCreateUpdatePost, which only widens its type to the interface. create
 * builds the factory from a module and provider; the static proxy invokes the module method
 * directly.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityCreateUpdatePost;
import com.raltania.presentation.presenter.PresenterActivityCreateUpdatePost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCreateUpdatePostModule_ProvidePresenterActivityCreateUpdatePostFactory implements Factory<PresenterActivityCreateUpdatePost> {
  private final ActivityCreateUpdatePostModule module;

  /**
   * Source of the concrete presenter; it is queried again on every get call.
   */
  private final Provider<DefaultPresenterActivityCreateUpdatePost> presenterProvider;

  public ActivityCreateUpdatePostModule_ProvidePresenterActivityCreateUpdatePostFactory(
      ActivityCreateUpdatePostModule module,
      Provider<DefaultPresenterActivityCreateUpdatePost> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivityCreateUpdatePost get() {    
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenterActivityCreateUpdatePost(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivityCreateUpdatePost> create(
      ActivityCreateUpdatePostModule module,
      Provider<DefaultPresenterActivityCreateUpdatePost> presenterProvider) {  
    return new ActivityCreateUpdatePostModule_ProvidePresenterActivityCreateUpdatePostFactory(module, presenterProvider);
  }

  public static PresenterActivityCreateUpdatePost proxyProvidePresenterActivityCreateUpdatePost(
      ActivityCreateUpdatePostModule instance,
      DefaultPresenterActivityCreateUpdatePost activityPresenter) {
    // Bypasses the provider and the null check.
    return instance.providePresenterActivityCreateUpdatePost(activityPresenter);
  }
}
