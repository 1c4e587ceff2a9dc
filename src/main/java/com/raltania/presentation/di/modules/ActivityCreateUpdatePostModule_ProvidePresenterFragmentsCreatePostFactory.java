/*
 * Supplies PresenterFragmentsCreatePost to the graph from the same concrete class used for the
 * activity presenter. get asks presenterProvider for a DefaultPresenterActivityCreateUpdatePost
 * and passes it through providePresenterFragmentsCreatePost, which returns it typed as
 * PresenterFragmentsCreatePost. create builds the factory; the static proxy calls the module
 * method directly.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterActivityCreateUpdatePost;
import com.raltania.presentation.presenter.PresenterFragmentsCreatePost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCreateUpdatePostModule_ProvidePresenterFragmentsCreatePostFactory implements Factory<PresenterFragmentsCreatePost> {
  private final ActivityCreateUpdatePostModule module;

  /**
   * Its type matches the provider used by the activity-presenter factory, so both factories can be
   * wired to the same source.
   */
  private final Provider<DefaultPresenterActivityCreateUpdatePost> presenterProvider;

  public ActivityCreateUpdatePostModule_ProvidePresenterFragmentsCreatePostFactory(
      ActivityCreateUpdatePostModule module,
      Provider<DefaultPresenterActivityCreateUpdatePost> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterFragmentsCreatePost get() {    
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenterFragmentsCreatePost(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterFragmentsCreatePost> create(ActivityCreateUpdatePostModule module,
      Provider<DefaultPresenterActivityCreateUpdatePost> presenterProvider) {  
    return new ActivityCreateUpdatePostModule_ProvidePresenterFragmentsCreatePostFactory(module, presenterProvider);
  }

  public static PresenterFragmentsCreatePost proxyProvidePresenterFragmentsCreatePost(
      ActivityCreateUpdatePostModule instance,
      DefaultPresenterActivityCreateUpdatePost activityPresenter) {
    return instance.providePresenterFragmentsCreatePost(activityPresenter);
  }
}
