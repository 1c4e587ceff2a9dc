package com.raltania.presentation.di.modules;

import com.raltania.presentation.di.scopes.ServiceScope;
import com.raltania.presentation.service.notification.FCMListenerService;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the element 'service'. 'service'
 * is exposed to the service graph.
 */
@Module
public class FCMListenerServiceModule {
    private final FCMListenerService service;

    /**
     * Constructor of 'FCMListenerServiceModule'.
     *
     * @param service The service.
     */
    public FCMListenerServiceModule(FCMListenerService service) {
        this.service = service;
    }

    /**
     * Returns the service given to the constructor for the whole ServiceScope. No new service is
     * ever created here.
     */
    @ServiceScope
    @Provides
    FCMListenerService provideServiceContext() {
        return service;
    }
}
