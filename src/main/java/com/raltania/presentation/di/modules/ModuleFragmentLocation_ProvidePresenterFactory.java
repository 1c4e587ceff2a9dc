/*
 * Adapts ModuleFragmentLocation's providePresenter to Dagger's Factory so the graph can obtain a
 * PresenterFragmentLocation. Each get call pulls a DefaultPresenterFragmentLocation from the
 * injected provider and hands it to the module method, which returns it as the interface type. A
 * null result is rejected. create pairs a module with a provider, and the static proxy skips the
 * provider to call the module method with a presenter the caller already has.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterFragmentLocation;
import com.raltania.presentation.presenter.PresenterFragmentLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentLocation_ProvidePresenterFactory implements Factory<PresenterFragmentLocation> {
    private final ModuleFragmentLocation module;
    /**
     * Asked for a fresh value on every get call, so whether the presenter is shared depends on
     * this provider.
     */
    private final Provider<DefaultPresenterFragmentLocation> presenterProvider;

    public ModuleFragmentLocation_ProvidePresenterFactory(
            ModuleFragmentLocation module, Provider<DefaultPresenterFragmentLocation> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override public PresenterFragmentLocation get() {
        // Throws NullPointerException with this message if the module method yields null.
        return Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PresenterFragmentLocation> create(
            ModuleFragmentLocation module, Provider<DefaultPresenterFragmentLocation> presenterProvider) {
        return new ModuleFragmentLocation_ProvidePresenterFactory(module, presenterProvider);
    }

    /** Proxies {@link ModuleFragmentLocation#providePresenter(DefaultPresenterFragmentLocation)}. */
    public static PresenterFragmentLocation proxyProvidePresenter(ModuleFragmentLocation instance,
            DefaultPresenterFragmentLocation defaultPresenterFragmentLocation) {
        return instance.providePresenter(defaultPresenterFragmentLocation);
    }
}
