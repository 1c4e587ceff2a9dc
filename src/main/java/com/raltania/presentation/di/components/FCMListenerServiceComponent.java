/*
 * Declares a service-scoped component that builds on ApplicationComponent and
 * FCMListenerServiceModule. Its one method fills an FCMListenerService's injectable members from
 * that graph.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.FCMListenerServiceModule;
import com.raltania.presentation.di.scopes.ServiceScope;
import com.raltania.presentation.service.notification.FCMListenerService;

import dagger.Component;

@ServiceScope
@Component(dependencies = ApplicationComponent.class, modules = {FCMListenerServiceModule.class})
public interface FCMListenerServiceComponent {
    void inject(FCMListenerService service);
}
