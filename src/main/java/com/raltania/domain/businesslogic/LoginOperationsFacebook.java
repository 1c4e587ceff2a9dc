/*
 * Contract for Facebook login: getAccessToken returns a stream of login responses, and
 * onActivityResultOperation takes the activity result the login flow depends on.
 */
package com.raltania.domain.businesslogic;

import android.content.Intent;

import com.raltania.domain.model.accesstoken.LoginResponseFacebook;
import com.raltania.domain.usecases.LoginViaFacebookUseCase;

import io.reactivex.Observable;

public interface LoginOperationsFacebook {
    Observable<LoginResponseFacebook> getAccessToken(LoginViaFacebookUseCase.Params params);
    void onActivityResultOperation(int requestCode, int resultCode, Intent data);

}
