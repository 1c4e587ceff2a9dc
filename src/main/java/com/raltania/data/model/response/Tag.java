package com.raltania.data.model.response;

import com.raltania.data.model.local.RealEstateDataLayer;

/**
 * One search hit. It has exactly RealEstateDataLayer's shape and adds no fields.
 */
public class Tag extends RealEstateDataLayer {
}
