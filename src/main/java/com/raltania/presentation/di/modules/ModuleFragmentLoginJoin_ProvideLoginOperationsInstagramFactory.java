/*
 * Adapts ModuleFragmentLoginJoin's Instagram login-operations binding to Dagger's Factory. Each
 * get call obtains a DefaultLoginOperationsInstagram from the injected provider, lets the module
 * method return it as LoginOperationsInstagram, and refuses a null result. create ties a module to
 * a provider. The static proxy invokes the module method with an implementation the caller already
 * holds, without touching any provider.
 */
package com.raltania.presentation.di.modules;

import com.raltania.domain.businesslogic.DefaultLoginOperationsInstagram;
import com.raltania.domain.businesslogic.LoginOperationsInstagram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentLoginJoin_ProvideLoginOperationsInstagramFactory
        implements Factory<LoginOperationsInstagram> {
    private final ModuleFragmentLoginJoin module;
    /**
     * Asked for a value on every get call, so reuse of one operations object depends on this
     * provider's scoping.
     */
    private final Provider<DefaultLoginOperationsInstagram> operationsProvider;

    public ModuleFragmentLoginJoin_ProvideLoginOperationsInstagramFactory(
            ModuleFragmentLoginJoin module, Provider<DefaultLoginOperationsInstagram> operationsProvider) {
        this.module = module;
        this.operationsProvider = operationsProvider;
    }

    @Override
    public LoginOperationsInstagram get() {
        // A null from the module method throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideLoginOperationsInstagram(operationsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginOperationsInstagram> create(
            ModuleFragmentLoginJoin module, Provider<DefaultLoginOperationsInstagram> operationsProvider) {
        return new ModuleFragmentLoginJoin_ProvideLoginOperationsInstagramFactory(
                module, operationsProvider);
    }

    public static LoginOperationsInstagram proxyProvideLoginOperationsInstagram(
            ModuleFragmentLoginJoin instance, DefaultLoginOperationsInstagram defaultLoginOperationsInstagram) {
        return instance.provideLoginOperationsInstagram(defaultLoginOperationsInstagram);
    }
}
