/*
 * Adapts ModuleFragmentLoginJoin's Twitter login-operations binding to Dagger's Factory. Each get
 * call draws a DefaultLoginOperationsTwitter from the injected provider, runs it through the
 * module method to obtain a LoginOperationsTwitter, and rejects null. create pairs a module with a
 * provider. The static proxy bypasses the provider and calls the module method with an
 * implementation already in hand.
 */
package com.raltania.presentation.di.modules;

import com.raltania.domain.businesslogic.DefaultLoginOperationsTwitter;
import com.raltania.domain.businesslogic.LoginOperationsTwitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentLoginJoin_ProvideLoginOperationsTwitterFactory
        implements Factory<LoginOperationsTwitter> {
    private final ModuleFragmentLoginJoin module;
    /**
     * Consulted on every get call, so instance sharing follows this provider's scoping.
     */
    private final Provider<DefaultLoginOperationsTwitter> operationsProvider;

    public ModuleFragmentLoginJoin_ProvideLoginOperationsTwitterFactory(
            ModuleFragmentLoginJoin module, Provider<DefaultLoginOperationsTwitter> operationsProvider) {
        this.module = module;
        this.operationsProvider = operationsProvider;
    }

    @Override
    public LoginOperationsTwitter get() {
        // A null from the module method throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideLoginOperationsTwitter(operationsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginOperationsTwitter> create(
            ModuleFragmentLoginJoin module, Provider<DefaultLoginOperationsTwitter> operationsProvider) {
        return new ModuleFragmentLoginJoin_ProvideLoginOperationsTwitterFactory(module, operationsProvider);
    }

    public static LoginOperationsTwitter proxyProvideLoginOperationsTwitter(
            ModuleFragmentLoginJoin instance, DefaultLoginOperationsTwitter defaultLoginOperationsTwitter) {
        return instance.provideLoginOperationsTwitter(defaultLoginOperationsTwitter);
    }
}
