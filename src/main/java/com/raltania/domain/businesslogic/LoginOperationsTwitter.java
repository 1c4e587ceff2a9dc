/*
 * Contract for Twitter login, implemented by DefaultLoginOperationsTwitter: getAccessToken streams
 * responses, and onActivityResultOperation must receive the host's activity results for login to
 * finish.
 */
package com.raltania.domain.businesslogic;

import android.content.Intent;

import com.raltania.domain.model.accesstoken.LoginResponseTwitter;
import com.raltania.domain.usecases.LoginViaTwitterUseCase;

import io.reactivex.Observable;

public interface LoginOperationsTwitter {
    Observable<LoginResponseTwitter> getAccessToken(LoginViaTwitterUseCase.Params params);
    void onActivityResultOperation(int requestCode, int resultCode, Intent data);

}
