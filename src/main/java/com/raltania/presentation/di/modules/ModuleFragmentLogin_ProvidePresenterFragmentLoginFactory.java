/*
 * Adapts ModuleFragmentLogin's presenter binding to Dagger's Factory so the graph can obtain a
 * PresenterFragmentLogin. On each get call the injected provider supplies a
 * DefaultPresenterFragmentLogin, and the module method returns it typed as the interface. A null
 * result is rejected. create pairs a module with a provider. The static proxy calls the module
 * method with a presenter the caller already has.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterFragmentLogin;
import com.raltania.presentation.presenter.PresenterFragmentLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentLogin_ProvidePresenterFragmentLoginFactory
        implements Factory<PresenterFragmentLogin> {
    private final ModuleFragmentLogin module;
    /**
     * Queried on every get call, so sharing of the presenter depends on this provider's scoping.
     */
    private final Provider<DefaultPresenterFragmentLogin> presenterProvider;

    public ModuleFragmentLogin_ProvidePresenterFragmentLoginFactory(
            ModuleFragmentLogin module, Provider<DefaultPresenterFragmentLogin> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PresenterFragmentLogin get() {
        // A null from the module method throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePresenterFragmentLogin(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PresenterFragmentLogin> create(
            ModuleFragmentLogin module, Provider<DefaultPresenterFragmentLogin> presenterProvider) {
        return new ModuleFragmentLogin_ProvidePresenterFragmentLoginFactory(module, presenterProvider);
    }

    public static PresenterFragmentLogin proxyProvidePresenterFragmentLogin(
            ModuleFragmentLogin instance, DefaultPresenterFragmentLogin defaultPresenterFragmentLogin) {
        return instance.providePresenterFragmentLogin(defaultPresenterFragmentLogin);
    }
}
