/*
 * Adapts ModuleFragmentLocation's provideFragmentContext to Dagger's Factory so the graph can
 * obtain the module's FragmentLocation. It holds only the module. get delegates to the module and
 * rejects null, create builds an instance, and the static proxy calls the module method directly.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.view.fragment.createpost.FragmentLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleFragmentLocation_ProvideFragmentContextFactory implements Factory<FragmentLocation> {
    private final ModuleFragmentLocation module;

    public ModuleFragmentLocation_ProvideFragmentContextFactory(ModuleFragmentLocation module) {
        this.module = module;
    }

    @Override public FragmentLocation get() {
        // A module constructed with a null fragment makes this throw NullPointerException carrying
        // the message below.
        return Preconditions.checkNotNull(
                module.provideFragmentContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FragmentLocation> create(ModuleFragmentLocation module) {
        return new ModuleFragmentLocation_ProvideFragmentContextFactory(module);
    }

    /** Proxies {@link ModuleFragmentLocation#provideFragmentContext()}. */
    public static FragmentLocation proxyProvideFragmentContext(ModuleFragmentLocation instance) {
        return instance.provideFragmentContext();
    }
}
