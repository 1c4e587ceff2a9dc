/*
 * Checks ForgotPasswordDataMapper.transform on failed responses. With a 400 it reads error.message
 * from the JSON body through an ErrorParser built on a Gson-backed Retrofit, and with a 500 it
 * returns null. The base URL only lets Retrofit build; no request is sent.
 */
package com.raltania.data.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.raltania.data.model.response.ForgotPasswordResponse;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Robolectric because Retrofit looks up android.os.Build when it is on the class path.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForgotPasswordDataMapperTest {

    /**
     * Retrofit is built here with the Gson converter and handed to ErrorParser; nothing in this
     * test calls the network.
     */
    private final ForgotPasswordDataMapper mapper = new ForgotPasswordDataMapper(new ErrorParser(
            new Retrofit.Builder().baseUrl("http://localhost/")
                    .addConverterFactory(GsonConverterFactory.create()).build()));

    @Test
    public void badRequestTakesMessageFromErrorBody() {
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"),
                "{\"error\":{\"message\":\"No account for this email\"}}");

        assertEquals("No account for this email",
                mapper.transform(Response.<ForgotPasswordResponse>error(400, body)).getMessage());
    }

    @Test
    public void otherFailuresGiveNoMessage() {
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), "{}");

        // A 500 with an empty JSON object must give null itself, not an object with an empty
        // message.
        assertNull(mapper.transform(Response.<ForgotPasswordResponse>error(500, body)));
    }
}
