/*
 * Adapts ModuleFragmentLogin's provideFragmentContext to Dagger's Factory so the graph can obtain
 * the module's FragmentLogin. It stores only the module. get delegates to it and rejects null,
 * create builds an instance, and the static proxy calls the module method directly.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.view.fragment.login.FragmentLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleFragmentLogin_ProvideFragmentContextFactory implements Factory<FragmentLogin> {
    private final ModuleFragmentLogin module;

    public ModuleFragmentLogin_ProvideFragmentContextFactory(ModuleFragmentLogin module) {
        this.module = module;
    }

    @Override public FragmentLogin get() {
        // Throws NullPointerException with this message when the module was built with a null
        // fragment.
        return Preconditions.checkNotNull(
                module.provideFragmentContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FragmentLogin> create(ModuleFragmentLogin module) {
        return new ModuleFragmentLogin_ProvideFragmentContextFactory(module);
    }

    /** Proxies {@link ModuleFragmentLogin#provideFragmentContext()}. */
    public static FragmentLogin proxyProvideFragmentContext(ModuleFragmentLogin instance) {
        return instance.provideFragmentContext();
    }
}
