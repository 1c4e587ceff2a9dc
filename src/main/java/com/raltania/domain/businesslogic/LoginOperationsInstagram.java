/*
 * Contract for Instagram login: getAccessToken returns a stream of responses, with no
 * activity-result hook, unlike the other login contracts.
 */
package com.raltania.domain.businesslogic;

import com.raltania.domain.model.accesstoken.LoginResponseInstagram;
import com.raltania.domain.usecases.LoginViaInstagramUseCase;

import io.reactivex.Observable;

public interface LoginOperationsInstagram {
    Observable<LoginResponseInstagram> getAccessToken(LoginViaInstagramUseCase.Params params);

}
