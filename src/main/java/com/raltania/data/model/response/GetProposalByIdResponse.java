/*
 * Adds nothing to RealEstateDataLayer. Gson fills its inherited fields from
 * RestApi.getRealEstateById replies.
 */
package com.raltania.data.model.response;

import com.raltania.data.model.local.RealEstateDataLayer;

public class GetProposalByIdResponse extends RealEstateDataLayer {

}
