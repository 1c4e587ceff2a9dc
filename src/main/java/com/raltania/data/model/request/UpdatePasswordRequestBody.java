package com.raltania.data.model.request;

/**
 * Body type of a RestApi call that the app never makes, so no fields are known.
 */
public class UpdatePasswordRequestBody {
}
