/*
 * Declares a service-scoped component that injects an FCMInstanceIDService.
 * DaggerServiceFCMInstanceIdComponent implements it and requires only ApplicationComponent, since
 * it never uses the module instance.
 */
package com.raltania.presentation.di.components;

import com.raltania.presentation.di.modules.ServiceFCMInstanceIDModule;
import com.raltania.presentation.di.scopes.ServiceScope;
import com.raltania.presentation.service.notification.FCMInstanceIDService;

import dagger.Component;

@ServiceScope
@Component(dependencies = ApplicationComponent.class, modules = {ServiceFCMInstanceIDModule.class})
public interface ServiceFCMInstanceIdComponent {
    void injectService(FCMInstanceIDService service);
}
