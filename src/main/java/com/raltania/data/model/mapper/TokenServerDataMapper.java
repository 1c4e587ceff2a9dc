/*
 * Adapts a Boolean Retrofit response into a Boolean for an RxJava chain; transform, which apply
 * delegates to, returns true without looking at the response's status or body.
 */
package com.raltania.data.model.mapper;

import io.reactivex.functions.Function;

import javax.inject.Inject;

import retrofit2.Response;

public class TokenServerDataMapper implements Function<Response<Boolean>, Boolean> {
  ErrorParser errorParser;

  @Inject
  public TokenServerDataMapper(ErrorParser errorParser) {
    this.errorParser = errorParser;
  }

  @Override
  public Boolean apply(Response<Boolean> response) throws Exception {
    return transform(response);
  }

  public Boolean transform(Response<Boolean> response) {
    return true;
  }
}
