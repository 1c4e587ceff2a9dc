/*
 * Keeps the server's copy of this device's Firebase messaging token current. When the service
 * starts, it gets its use case through Dagger. On each token refresh it reads the current token
 * and passes it, with the application context, to TwilioUpdateFCMTokenUseCase. The use case's
 * Boolean result, completion or error is only logged. Injection in onCreate has to finish before
 * onTokenRefresh runs, because the refresh path reads the injected field.
 */
package com.raltania.presentation.service.notification;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.di.components.DaggerServiceFCMInstanceIdComponent;
import com.raltania.presentation.di.modules.ServiceFCMInstanceIDModule;

import io.reactivex.observers.DefaultObserver;

import javax.inject.Inject;

public class FCMInstanceIDService extends FirebaseInstanceIdService {


    @Inject
    TwilioUpdateFCMTokenUseCase twilioUpdateFCMTokenUseCase;

    private static final String TAG = "FCM";

    @Override
    public void onCreate() {
        // The component is built from a module wrapping this service plus the shared application
        // component, so RaltaniaApplication's component must already exist when this service is
        // created.
        DaggerServiceFCMInstanceIdComponent.builder()
                .serviceFCMInstanceIDModule(new ServiceFCMInstanceIDModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build().injectService(this);

        super.onCreate();
    }

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();


        // There is no retry here: a failed upload only logs the error message at debug level and
        // waits for the next token refresh.
        twilioUpdateFCMTokenUseCase.execute(
                TwilioUpdateFCMTokenUseCase.Params.updateToken(getApplicationContext(),refreshedToken)).subscribe(new DefaultObserver<Boolean>(){
            @Override
            public void onNext(Boolean aBoolean) {
                Log.d(TAG,"Token uploaded! - onNext " + aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG,"Token upload - onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d(TAG,"Token uploaded! - onComplete");
            }
        });

    }

}
