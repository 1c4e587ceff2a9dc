package com.raltania.data.model.local;

/**
 * Reply part of realEstate/getAmenityList, which the app never reads, so no fields are known.
 */
public class AmenityList {
}
