/*
 * Adapts ModuleFragmentLoginJoin's provideFragmentContext to Dagger's Factory so the graph can
 * obtain the module's FragmentLoginJoin. It keeps only the module. get delegates to it and rejects
 * null, create builds an instance, and the static proxy calls the module method directly.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.view.fragment.login.FragmentLoginJoin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleFragmentLoginJoin_ProvideFragmentContextFactory implements Factory<FragmentLoginJoin> {
    private final ModuleFragmentLoginJoin module;

    public ModuleFragmentLoginJoin_ProvideFragmentContextFactory(ModuleFragmentLoginJoin module) {
        this.module = module;
    }

    @Override public FragmentLoginJoin get() {
        // Throws NullPointerException with this message when the module holds a null fragment.
        return Preconditions.checkNotNull(
                module.provideFragmentContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FragmentLoginJoin> create(ModuleFragmentLoginJoin module) {
        return new ModuleFragmentLoginJoin_ProvideFragmentContextFactory(module);
    }

    /** Proxies {@link ModuleFragmentLoginJoin#provideFragmentContext()}. */
    public static FragmentLoginJoin proxyProvideFragmentContext(ModuleFragmentLoginJoin instance) {
        return instance.provideFragmentContext();
    }
}
