package com.raltania.data.model.local;

/**
 * One listing of a PageRealEstates page. Nothing reads its fields.
 */
public class RealEstateData {
}
