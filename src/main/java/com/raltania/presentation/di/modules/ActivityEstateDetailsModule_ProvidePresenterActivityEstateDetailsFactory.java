/*
 * Supplies PresenterActivityEstateDetails to the graph. get asks presenterProvider for a
 * DefaultPresenterActivityEstateDetails and passes it through the module's
 * providePresenterActivityEstateDetails, which returns the same object typed as the interface.
 * create wraps a module and provider into the factory, and the static proxy calls the module
 * method directly.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityEstateDetails;
import com.raltania.presentation.presenter.PresenterActivityEstateDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityEstateDetailsModule_ProvidePresenterActivityEstateDetailsFactory implements Factory<PresenterActivityEstateDetails> {
  private final ActivityEstateDetailsModule module;

  /**
   * Source of the concrete presenter, queried again on every get call.
   */
  private final Provider<DefaultPresenterActivityEstateDetails> presenterProvider;

  public ActivityEstateDetailsModule_ProvidePresenterActivityEstateDetailsFactory(
      ActivityEstateDetailsModule module,
      Provider<DefaultPresenterActivityEstateDetails> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterActivityEstateDetails get() {    
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenterActivityEstateDetails(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterActivityEstateDetails> create(ActivityEstateDetailsModule module,
      Provider<DefaultPresenterActivityEstateDetails> presenterProvider) {  
    return new ActivityEstateDetailsModule_ProvidePresenterActivityEstateDetailsFactory(module, presenterProvider);
  }

  public static PresenterActivityEstateDetails proxyProvidePresenterActivityEstateDetails(
      ActivityEstateDetailsModule instance,
      DefaultPresenterActivityEstateDetails presenter) {
    // Neither the provider nor the null check is involved here.
    return instance.providePresenterActivityEstateDetails(presenter);
  }
}
