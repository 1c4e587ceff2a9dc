/*
 * Wires the HTTP stack for Dagger: two interceptors feed an OkHttpClient, which together with a
 * Gson converter and an RxJava 2 call adapter feeds the Retrofit instance. Every binding is
 * application-scoped, so within one component each piece is built once and shared by all its
 * users.
 */
package com.raltania.presentation.di.modules;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.raltania.data.network.RestApiConstants;
import com.raltania.presentation.R;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.di.scopes.ApplicationScope;

import java.io.IOException;

import dagger.Module;
import dagger.Provides;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that reaches the app's server. The base URL is the R.string.server_url
 * setting.
 */
@Module
public class NetworkModule {

    @ApplicationScope
    @Provides
    Interceptor providesInterceptorDefault() {
        // The request is copied through newBuilder() because OkHttp requests are immutable;
        // header() replaces any Accept value already present rather than adding a second one.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Every reply of the server is JSON.
                return chain.proceed(chain.request().newBuilder()
                        .header("Accept", RestApiConstants.HEADER_VALUE_CONTENT_TYPE).build());
            }
        };
    }

    @ApplicationScope
    @Provides
    ConnectivityInterceptor providesConnectivityInterceptor(Application context) {
        return new ConnectivityInterceptor(context);
    }

    @ApplicationScope
    @Provides
    OkHttpClient provideOkhttpClient(Interceptor defaultInterceptor,
                                     ConnectivityInterceptor connectivityInterceptor) {
        // Interceptors run in the order added, so the Accept header is set before the connectivity
        // check. That check then throws before any network traffic starts.
        return new OkHttpClient.Builder()
                .addInterceptor(defaultInterceptor)
                .addInterceptor(connectivityInterceptor)
                .build();
    }

    @ApplicationScope
    @Provides
    GsonConverterFactory providesGsonFactory() {
        return GsonConverterFactory.create();
    }

    @ApplicationScope
    @Provides
    RxJava2CallAdapterFactory providesRxJava2CallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @ApplicationScope
    @Provides
    Retrofit provideRetrofitServer(OkHttpClient okHttpClient,
                                   GsonConverterFactory gsonConverterFactory,
                                   RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        // The base URL is read through the static RaltaniaApplication.getContext() rather than the
        // injected Application; Retrofit rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(RaltaniaApplication.getContext().getString(R.string.server_url))
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build();
    }

    /**
     * Fails a call at once with an IOException when the device has no connected network.
     */
    public static class ConnectivityInterceptor implements Interceptor {

        /**
         * Holds whatever Context it is given; providesConnectivityInterceptor passes the
         * Application.
         */
        private final Context context;

        public ConnectivityInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // A null ConnectivityManager and a null active network are both treated like a
            // disconnected network. With the RxJava call adapter, the thrown IOException reaches
            // subscribers as onError.
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                throw new IOException("No network connection");
            }
            return chain.proceed(chain.request());
        }
    }
}
