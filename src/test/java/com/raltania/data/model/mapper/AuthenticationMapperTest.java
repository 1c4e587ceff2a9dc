/*
 * Checks EmailLoginDataMapper on a 401 whose JSON error body carries both "email" and "error"
 * keys. The mapper must emit no value and fail with the "error" text as the message.
 */
package com.raltania.data.model.mapper;

import static org.junit.Assert.assertEquals;

import com.raltania.data.model.response.AuthenticationResponse;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

public class AuthenticationMapperTest {

    private final EmailLoginDataMapper mapper = new EmailLoginDataMapper();

    @Test
    public void errorKeyWinsOverEmailKeyInErrorBody() throws Exception {
        ResponseBody errorBody = ResponseBody.create(MediaType.parse("application/json"),
                "{\"email\":\"taken\",\"error\":\"Invalid credentials\"}");

        Throwable error = mapper.apply(Response.<AuthenticationResponse>error(401, errorBody))
                .test().assertNoValues().errors().get(0);

        assertEquals("Invalid credentials", error.getMessage());
    }
}
