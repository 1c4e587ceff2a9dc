/*
 * Adapts ModuleFragmentForgotPassword's presenter method to Dagger's Factory so the graph can
 * obtain a PresenterFragmentForgotPassword. On each get call the injected provider supplies a
 * DefaultPresenterFragmentForgotPassword, the module method returns it as the interface type, and
 * a null result is rejected. The static create method pairs a module with a provider, and the
 * static proxy calls the module method with a presenter the caller already holds.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.presenter.DefaultPresenterFragmentForgotPassword;
import com.raltania.presentation.presenter.PresenterFragmentForgotPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleFragmentForgotPassword_ProvidePresenterFragmentForgotPasswordFactory
        implements Factory<PresenterFragmentForgotPassword> {
    private final ModuleFragmentForgotPassword module;
    /**
     * Queried again on every get call, so whether callers share one presenter depends on this
     * provider's own scoping.
     */
    private final Provider<DefaultPresenterFragmentForgotPassword> presenterProvider;

    public ModuleFragmentForgotPassword_ProvidePresenterFragmentForgotPasswordFactory(
            ModuleFragmentForgotPassword module,
            Provider<DefaultPresenterFragmentForgotPassword> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PresenterFragmentForgotPassword get() {
        // A null from the module method throws NullPointerException with this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(
                module.providePresenterFragmentForgotPassword(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PresenterFragmentForgotPassword> create(
            ModuleFragmentForgotPassword module,
            Provider<DefaultPresenterFragmentForgotPassword> presenterProvider) {
        return new ModuleFragmentForgotPassword_ProvidePresenterFragmentForgotPasswordFactory(
                module, presenterProvider);
    }

    public static PresenterFragmentForgotPassword proxyProvidePresenterFragmentForgotPassword(
            ModuleFragmentForgotPassword instance,
            DefaultPresenterFragmentForgotPassword presenter) {
        return instance.providePresenterFragmentForgotPassword(presenter);
    }
}
