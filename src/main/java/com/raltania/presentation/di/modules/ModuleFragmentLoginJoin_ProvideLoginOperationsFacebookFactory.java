/*
 * Adapts ModuleFragmentLoginJoin's Facebook login-operations binding to Dagger's Factory. Each get
 * call asks the injected provider for a DefaultLoginOperationsFacebook, passes it to the module
 * method, which returns it as LoginOperationsFacebook, and rejects a null result. create pairs a
 * module with a provider. The static proxy calls the module method with an implementation the
 * caller already has, bypassing the provider.
 */
package com.raltania.presentation.di.modules;

import com.raltania.domain.businesslogic.DefaultLoginOperationsFacebook;
import com.raltania.domain.businesslogic.LoginOperationsFacebook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentLoginJoin_ProvideLoginOperationsFacebookFactory
        implements Factory<LoginOperationsFacebook> {
    private final ModuleFragmentLoginJoin module;
    /**
     * Queried on every get call, so sharing of the operations object is governed by this provider.
     */
    private final Provider<DefaultLoginOperationsFacebook> operationsProvider;

    public ModuleFragmentLoginJoin_ProvideLoginOperationsFacebookFactory(
            ModuleFragmentLoginJoin module, Provider<DefaultLoginOperationsFacebook> operationsProvider) {
        this.module = module;
        this.operationsProvider = operationsProvider;
    }

    @Override
    public LoginOperationsFacebook get() {
        // A null from the module method becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideLoginOperationsFacebook(operationsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginOperationsFacebook> create(
            ModuleFragmentLoginJoin module, Provider<DefaultLoginOperationsFacebook> operationsProvider) {
        return new ModuleFragmentLoginJoin_ProvideLoginOperationsFacebookFactory(module, operationsProvider);
    }

    public static LoginOperationsFacebook proxyProvideLoginOperationsFacebook(
            ModuleFragmentLoginJoin instance, DefaultLoginOperationsFacebook defaultLoginOperationsFacebook) {
        return instance.provideLoginOperationsFacebook(defaultLoginOperationsFacebook);
    }
}
