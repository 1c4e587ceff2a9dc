package com.raltania.data.model.response;

/**
 * Has no fields, so Gson ignores every key in the delete reply.
 */
public class DeleteRealEstateResponse {
}
