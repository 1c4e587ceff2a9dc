/*
 * Dagger module that hands the FCMInstanceIDService it was constructed with to the service-scoped
 * graph, returning that same object every time.
 */
package com.raltania.presentation.di.modules;

import com.raltania.presentation.di.scopes.ServiceScope;
import com.raltania.presentation.service.notification.FCMInstanceIDService;

import dagger.Module;
import dagger.Provides;

@ServiceScope
@Module
public class ServiceFCMInstanceIDModule {

    FCMInstanceIDService service;

    public ServiceFCMInstanceIDModule(FCMInstanceIDService service)
    {
        this.service = service;
    }

    @Provides
    FCMInstanceIDService provideMyService()
    {
        return this.service;
    }
}
