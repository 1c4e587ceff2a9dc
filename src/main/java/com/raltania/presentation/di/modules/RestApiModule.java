/*
 * Dagger module that builds the RestApi service by having Retrofit create an implementation of
 * that interface, scoped to the application.
 */
package com.raltania.presentation.di.modules;

import com.raltania.data.network.RestApi;
import com.raltania.presentation.di.scopes.ApplicationScope;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@ApplicationScope
@Module
public class RestApiModule {

    @ApplicationScope
    @Provides
    RestApi provideRetrofit(Retrofit retrofit)
    {
        return retrofit.create(RestApi.class);
    }
}
