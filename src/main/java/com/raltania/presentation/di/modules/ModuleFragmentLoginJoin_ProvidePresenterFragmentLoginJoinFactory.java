/*
 * Adapts ModuleFragmentLoginJoin's presenter binding to Dagger's Factory so the graph can obtain a
 * PresenterFragmentLoginJoin. Each get call asks the injected provider for a
 * DefaultPresenterFragmentLoginJoin, and the module method returns it under the interface type. A
 * null result is rejected. create pairs a module with a provider, and the static proxy calls the
 * module method with a presenter the caller already holds.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterFragmentLoginJoin;
import com.raltania.presentation.presenter.PresenterFragmentLoginJoin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentLoginJoin_ProvidePresenterFragmentLoginJoinFactory
        implements Factory<PresenterFragmentLoginJoin> {
    private final ModuleFragmentLoginJoin module;
    /**
     * Asked again on every get call, so whether the fragment sees a single presenter depends on
     * this provider's scoping.
     */
    private final Provider<DefaultPresenterFragmentLoginJoin> presenterProvider;

    public ModuleFragmentLoginJoin_ProvidePresenterFragmentLoginJoinFactory(
            ModuleFragmentLoginJoin module,
            Provider<DefaultPresenterFragmentLoginJoin> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PresenterFragmentLoginJoin get() {
        // Throws NullPointerException with this message if the module method returns null, so null
        // never reaches the injection site.
        return Preconditions.checkNotNull(
                module.providePresenterFragmentLoginJoin(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PresenterFragmentLoginJoin> create(
            ModuleFragmentLoginJoin module, Provider<DefaultPresenterFragmentLoginJoin> presenterProvider) {
        return new ModuleFragmentLoginJoin_ProvidePresenterFragmentLoginJoinFactory(
                module, presenterProvider);
    }

    public static PresenterFragmentLoginJoin proxyProvidePresenterFragmentLoginJoin(
            ModuleFragmentLoginJoin instance, DefaultPresenterFragmentLoginJoin defaultPresenterFragmentLoginJoin) {
        return instance.providePresenterFragmentLoginJoin(defaultPresenterFragmentLoginJoin);
    }
}
