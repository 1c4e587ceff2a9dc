/*
 * Plain data holder for one listing placed on the map: setters fill it and getters hand the values
 * to the map. Every value except the perimeter is kept as text, so formatting and number parsing
 * are left to whoever fills or reads it. A field that is never set stays null, and the perimeter
 * stays 0.
 */
package com.raltania.presentation.model.viewmodel.outputmodel;

/**
 * A listing as shown on the map; perimeter is the radius in metres of an "area" location.
 */
public class ProposalForMap {

    private String type;
    private String estateId;
    private String image;
    private String address;
    private String caption;
    /**
     * Price and size bounds are held as separate min and max strings, and nothing here checks that
     * either one is numeric or that min is not above max.
     */
    private String pricePerSqMeterMin;
    private String pricePerSqMeterMax;
    private String sizeMin;
    private String sizeMax;
    private String currency;
    private String areaUnit;
    /**
     * Coordinates are strings, so code placing a marker must parse them into numbers first.
     */
    private String lat;
    private String lng;
    /**
     * Tells the reader whether the entry is an "area" location, which is the case in which the
     * perimeter applies.
     */
    private String locationType;
    /**
     * An int, unlike the other string values, and 0 until setPerimeter is called.
     */
    private int perimeter;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getPricePerSqMeterMin() {
        return pricePerSqMeterMin;
    }

    public void setPricePerSqMeterMin(String pricePerSqMeterMin) {
        this.pricePerSqMeterMin = pricePerSqMeterMin;
    }

    public void setPricePerSqMeterMax(String pricePerSqMeterMax) {
        this.pricePerSqMeterMax = pricePerSqMeterMax;
    }

    public String getSizeMin() {
        return sizeMin;
    }

    public void setSizeMin(String sizeMin) {
        this.sizeMin = sizeMin;
    }

    public void setSizeMax(String sizeMax) {
        this.sizeMax = sizeMax;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public int getPerimeter() {
        return perimeter;
    }

    public void setPerimeter(int perimeter) {
        this.perimeter = perimeter;
    }
}
