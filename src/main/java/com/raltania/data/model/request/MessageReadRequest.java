/*
 * Empty type, so Gson serializes an instance as an empty JSON object.
 */
package com.raltania.data.model.request;

public class MessageReadRequest {
}
