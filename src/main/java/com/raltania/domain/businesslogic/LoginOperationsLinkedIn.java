/*
 * Contract for LinkedIn login: getAccessToken returns a stream of login responses, and
 * onActivityResultOperation takes the activity result the login flow depends on.
 */
package com.raltania.domain.businesslogic;

import android.content.Intent;

import com.raltania.domain.model.accesstoken.LoginResponseLinkedIn;
import com.raltania.domain.usecases.LoginViaLinkedInUseCase;

import io.reactivex.Observable;

public interface LoginOperationsLinkedIn {
    Observable<LoginResponseLinkedIn> getAccessToken(LoginViaLinkedInUseCase.Params params);
    void onActivityResultOperation(int requestCode, int resultCode, Intent data);

}
