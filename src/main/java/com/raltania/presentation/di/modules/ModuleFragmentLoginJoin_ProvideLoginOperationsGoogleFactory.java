/*
 * Adapts ModuleFragmentLoginJoin's Google login-operations binding to Dagger's Factory. On each
 * get call the injected provider yields a DefaultLoginOperationsGoogle, and the module method
 * returns it typed as LoginOperationsGoogle. A null result is rejected. create pairs a module with
 * a provider, while the static proxy calls the module method with an implementation supplied
 * directly by the caller.
 */
package com.raltania.presentation.di.modules;

import com.raltania.domain.businesslogic.DefaultLoginOperationsGoogle;
import com.raltania.domain.businesslogic.LoginOperationsGoogle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentLoginJoin_ProvideLoginOperationsGoogleFactory
        implements Factory<LoginOperationsGoogle> {
    private final ModuleFragmentLoginJoin module;
    /**
     * Called anew inside every get, so this provider's scoping decides whether instances are
     * shared.
     */
    private final Provider<DefaultLoginOperationsGoogle> operationsProvider;

    public ModuleFragmentLoginJoin_ProvideLoginOperationsGoogleFactory(
            ModuleFragmentLoginJoin module, Provider<DefaultLoginOperationsGoogle> operationsProvider) {
        this.module = module;
        this.operationsProvider = operationsProvider;
    }

    @Override
    public LoginOperationsGoogle get() {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(
                module.provideLoginOperationsGoogle(operationsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginOperationsGoogle> create(
            ModuleFragmentLoginJoin module, Provider<DefaultLoginOperationsGoogle> operationsProvider) {
        return new ModuleFragmentLoginJoin_ProvideLoginOperationsGoogleFactory(module, operationsProvider);
    }

    public static LoginOperationsGoogle proxyProvideLoginOperationsGoogle(
            ModuleFragmentLoginJoin instance, DefaultLoginOperationsGoogle defaultLoginOperationsGoogle) {
        return instance.provideLoginOperationsGoogle(defaultLoginOperationsGoogle);
    }
}
