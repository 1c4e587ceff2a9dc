/*
 * Header names and values used with RestApi's @Header parameters.
 */
package com.raltania.data.network;

public class RestApiConstants {

    public static final String HEADER_KEY_AUTHORIZATION = "Authorization";
    public static final String HEADER_KEY_CONTENT_TYPE = "Content-Type";

    /**
     * Ends in a space, so appending a token such as "abc" yields "Bearer abc".
     */
    public static final String HEADER_VALUE_AUTHORIZATION = "Bearer ";
    public static final String HEADER_VALUE_CONTENT_TYPE = "application/json";

}
