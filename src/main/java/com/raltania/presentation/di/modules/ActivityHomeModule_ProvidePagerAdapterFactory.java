/*
 * Supplies AdapterViewPagerProposalsHorizontalHome to the graph. get takes the activity from
 * activityHomeProvider and hands it to the module's providePagerAdapter, which constructs a new
 * adapter around it. create builds the factory from a module and provider; the static proxy calls
 * the module method directly.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.view.activity.ActivityHome;
import com.raltania.presentation.view.adapter.AdapterViewPagerProposalsHorizontalHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHomeModule_ProvidePagerAdapterFactory implements Factory<AdapterViewPagerProposalsHorizontalHome> {
  private final ActivityHomeModule module;

  /**
   * Queried on each get call, so each call builds its adapter from whatever activity the provider
   * returns.
   */
  private final Provider<ActivityHome> activityHomeProvider;

  public ActivityHomeModule_ProvidePagerAdapterFactory(
      ActivityHomeModule module,
      Provider<ActivityHome> activityHomeProvider) {  
    this.module = module;
    this.activityHomeProvider = activityHomeProvider;
  }

  @Override
  public AdapterViewPagerProposalsHorizontalHome get() {    
    // A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePagerAdapter(activityHomeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdapterViewPagerProposalsHorizontalHome> create(ActivityHomeModule module,
      Provider<ActivityHome> activityHomeProvider) {  
    return new ActivityHomeModule_ProvidePagerAdapterFactory(module, activityHomeProvider);
  }

  public static AdapterViewPagerProposalsHorizontalHome proxyProvidePagerAdapter(
      ActivityHomeModule instance, ActivityHome activityHome) {
    return instance.providePagerAdapter(activityHome);
  }
}
