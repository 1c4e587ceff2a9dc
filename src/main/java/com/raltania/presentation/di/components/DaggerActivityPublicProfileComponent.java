/*
 * Builds the graph that supplies an ActivityPublicProfile screen with its presenter. Once
 * Builder.build has received an ActivityPublicProfileModule and an ApplicationComponent,
 * initialize wires one cached provider in which the module produces a
 * PresenterActivityPublicProfile from the default presenter factory. injectActivity then passes
 * that presenter to the activity's members injector.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ActivityPublicProfileModule;
import com.raltania.presentation.di.modules.ActivityPublicProfileModule_ProvidePresenterActivityPublicProfileFactory;
import com.raltania.presentation.presenter.DefaultPresenterActivityPublicProfile_Factory;
import com.raltania.presentation.presenter.PresenterActivityPublicProfile;
import com.raltania.presentation.view.activity.ActivityPublicProfile;
import com.raltania.presentation.view.activity.ActivityPublicProfile_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityPublicProfileComponent
    implements ActivityPublicProfileComponent {
  /**
   * DoubleCheck caches the module's result, so every activity injected by one component instance
   * receives the same presenter.
   */
  private Provider<PresenterActivityPublicProfile> providePresenterActivityPublicProfileProvider;

  private MembersInjector<ActivityPublicProfile> activityPublicProfileMembersInjector;

  private DaggerActivityPublicProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The default presenter factory is created without arguments, so this graph pulls nothing from
    // the parent component.
    this.providePresenterActivityPublicProfileProvider =
        DoubleCheck.provider(
            ActivityPublicProfileModule_ProvidePresenterActivityPublicProfileFactory.create(
                builder.activityPublicProfileModule,
                DefaultPresenterActivityPublicProfile_Factory.create()));

    this.activityPublicProfileMembersInjector =
        ActivityPublicProfile_MembersInjector.create(providePresenterActivityPublicProfileProvider);
  }

  @Override
  public void injectActivity(ActivityPublicProfile activity) {
    // Call after build; the presenter is created on the first injection, not when the component is
    // built.
    activityPublicProfileMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityPublicProfileModule activityPublicProfileModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs must be set even though initialize reads only the module; a missing one raises
     * IllegalStateException naming its type.
     */
    public ActivityPublicProfileComponent build() {
      if (activityPublicProfileModule == null) {
        throw new IllegalStateException(
            ActivityPublicProfileModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityPublicProfileComponent(this);
    }

    public Builder activityPublicProfileModule(
        ActivityPublicProfileModule activityPublicProfileModule) {
      // Null is refused here with a NullPointerException before build runs.
      this.activityPublicProfileModule = Preconditions.checkNotNull(activityPublicProfileModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
