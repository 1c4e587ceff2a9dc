/*
 * Adapts ModuleFragmentLoginJoin's LinkedIn login-operations binding to Dagger's Factory. Each get
 * call takes a DefaultLoginOperationsLinkedIn from the injected provider and passes it through the
 * module method, which returns it as LoginOperationsLinkedIn. A null result is rejected. create
 * joins a module with a provider. The static proxy calls the module method with an implementation
 * the caller supplies directly.
 */
package com.raltania.presentation.di.modules;

import com.raltania.domain.businesslogic.DefaultLoginOperationsLinkedIn;
import com.raltania.domain.businesslogic.LoginOperationsLinkedIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentLoginJoin_ProvideLoginOperationsLinkedInFactory
        implements Factory<LoginOperationsLinkedIn> {
    private final ModuleFragmentLoginJoin module;
    /**
     * Invoked on every get call, so whether one operations object is shared is decided by this
     * provider.
     */
    private final Provider<DefaultLoginOperationsLinkedIn> operationsProvider;

    public ModuleFragmentLoginJoin_ProvideLoginOperationsLinkedInFactory(
            ModuleFragmentLoginJoin module, Provider<DefaultLoginOperationsLinkedIn> operationsProvider) {
        this.module = module;
        this.operationsProvider = operationsProvider;
    }

    @Override
    public LoginOperationsLinkedIn get() {
        // Throws NullPointerException with this message when the module method yields null.
        return Preconditions.checkNotNull(
                module.provideLoginOperationsLinkedIn(operationsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginOperationsLinkedIn> create(
            ModuleFragmentLoginJoin module, Provider<DefaultLoginOperationsLinkedIn> operationsProvider) {
        return new ModuleFragmentLoginJoin_ProvideLoginOperationsLinkedInFactory(module, operationsProvider);
    }

    public static LoginOperationsLinkedIn proxyProvideLoginOperationsLinkedIn(
            ModuleFragmentLoginJoin instance, DefaultLoginOperationsLinkedIn defaultLoginOperationsLinkedIn) {
        return instance.provideLoginOperationsLinkedIn(defaultLoginOperationsLinkedIn);
    }
}
