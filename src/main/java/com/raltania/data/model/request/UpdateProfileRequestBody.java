/*
 * A named String-to-RequestBody map that RestApi.updateProfile's @PartMap accepts, with one form
 * part per key.
 */
package com.raltania.data.model.request;

import java.util.HashMap;

import okhttp3.RequestBody;

public class UpdateProfileRequestBody extends HashMap<String, RequestBody> {
}
