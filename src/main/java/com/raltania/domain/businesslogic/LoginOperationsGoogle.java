/*
 * Contract for Google login: getAccessToken returns a stream of login responses, and
 * onActivityResultOperation takes the activity result that flow needs.
 */
package com.raltania.domain.businesslogic;

import android.content.Intent;

import com.raltania.domain.model.accesstoken.LoginResponseGoogle;
import com.raltania.domain.usecases.LoginViaGoogleUseCase;

import io.reactivex.Observable;

public interface LoginOperationsGoogle {
    Observable<LoginResponseGoogle> getAccessToken(LoginViaGoogleUseCase.Params params);
    void onActivityResultOperation(int requestCode, int resultCode, Intent data);

}
