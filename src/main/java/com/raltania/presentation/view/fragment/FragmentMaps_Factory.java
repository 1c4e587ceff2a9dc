/*
 * Dagger factory for FragmentMaps: get builds a new fragment with the no-argument constructor and
 * runs the members injector on it, so each call returns a new instance with its presenter filled.
 * create only wraps the injector in a factory.
 */
package com.raltania.presentation.view.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FragmentMaps_Factory implements Factory<FragmentMaps> {
  private final MembersInjector<FragmentMaps> fragmentMapsMembersInjector;

  public FragmentMaps_Factory(MembersInjector<FragmentMaps> fragmentMapsMembersInjector) {
    this.fragmentMapsMembersInjector = fragmentMapsMembersInjector;
  }

  @Override
  public FragmentMaps get() {
    return MembersInjectors.injectMembers(
        fragmentMapsMembersInjector, new FragmentMaps());
  }

  public static Factory<FragmentMaps> create(MembersInjector<FragmentMaps> fragmentMapsMembersInjector) {
    return new FragmentMaps_Factory(fragmentMapsMembersInjector);
  }
}
