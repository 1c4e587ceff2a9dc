/*
 * Empty reply type for RestApi.messageSend, so Gson skips every JSON field.
 */
package com.raltania.data.model.response;

public class MessageSendResponse {
}
