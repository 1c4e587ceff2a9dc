package com.google.android.gms.location.places;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the old Places API entry point (play-services-places). GEO_DATA_API goes into a real
 * GoogleApiClient (play-services-base); its client connects at once without Play services.
 * GeoDataApi answers from PlaceStore (assets/places.json) through PendingResults whose callbacks are
 * posted on the main looper. A client built without GEO_DATA_API is refused, as by the real API.
 */
public final class Places {
    private static final Api.ClientKey<PlacesClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = new Api<Api.ApiOptions.NoOptions>("Places.GEO_DATA_API",
            new Api.AbstractClientBuilder<PlacesClient, Api.ApiOptions.NoOptions>() {
                @Override
                public PlacesClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failed) {
                    return new PlacesClient(context, looper, callbacks);
                }
            }, CLIENT_KEY);

    public static final GeoDataApi GeoDataApi = new GeoDataApi() {
        @Override
        public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
                                                                                      LatLngBounds bounds, AutocompleteFilter filter) {
            Context context = client.getClient(CLIENT_KEY).context;
            // Answers at once without waiting for the client to connect, whereas real GeoDataApi
            // calls go through the client and run only once it is connected.
            return PendingResults.immediatePendingResult(new AutocompletePredictionBuffer(Status.RESULT_SUCCESS,
                    PlaceStore.find(context, query, bounds, filter)), client);
        }

        @Override
        public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
            Context context = client.getClient(CLIENT_KEY).context;
            List<Place> found = new ArrayList<>();
            for (String id : placeIds) {
                Place place = PlaceStore.byId(context, id);
                if (place == null) {
                    return PendingResults.immediatePendingResult(new PlaceBuffer(
                            new Status(CommonStatusCodes.ERROR, "unknown place id " + id), new ArrayList<Place>()), client);
                }
                found.add(place);
            }
            return PendingResults.immediatePendingResult(new PlaceBuffer(Status.RESULT_SUCCESS, found), client);
        }
    };

    private Places() {
    }

    /** Connects (posted on the client's looper) and reports it as a bound Play services client would. */
    private static final class PlacesClient implements Api.Client {
        final Context context;
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks callbacks;
        private boolean connected;

        PlacesClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks) {
            this.context = context.getApplicationContext();
            this.handler = new Handler(looper);
            this.callbacks = callbacks;
        }

        @Override public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks progress) {
            handler.post(new Runnable() {
                @Override public void run() {
                    connected = true;
                    progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                    callbacks.onConnected(null);
                }
            });
        }

        @Override public void disconnect() {
            connected = false;
        }

        @Override public boolean isConnected() {
            return connected;
        }

        /**
         * Stays false even while the posted connect is still pending, whereas a real Play services
         * client reports true until it has bound.
         */
        @Override public boolean isConnecting() {
            return false;
        }

        /**
         * Does nothing here, where a real client would fetch its remote service.
         */
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
        }

        @Override public boolean requiresSignIn() {
            return false;
        }

        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override public boolean requiresAccount() {
            return false;
        }

        @Override public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override public boolean providesSignIn() {
            return false;
        }

        @Override public Intent getSignInIntent() {
            return null;
        }

        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override public int getMinApkVersion() {
            return 0;
        }

        @Override public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
