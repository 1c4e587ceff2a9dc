/*
 * Mutable data holder for one row of the proposals list, filled through setters and read back
 * through getters when the row is shown. Besides the listing values it carries the city name and
 * the review state, which the map entry does not have. Every value is text and stays null until it
 * is set.
 */
package com.raltania.presentation.model.viewmodel.outputmodel;

/**
 * A listing as shown in the proposals list.
 */
public class ProposalRecyclerView {

    private String type;
    private String estateId;
    private String image;
    private String address;
    /**
     * The city is kept apart from the street address, which has its own field.
     */
    private String cityName;
    private String caption;
    /**
     * Price and size ranges are held as text; no parsing or min/max ordering check happens here.
     */
    private String pricePerSqMeterMin;
    private String pricePerSqMeterMax;
    private String sizeMin;
    private String sizeMax;
    private String currency;
    private String areaUnit;
    /**
     * Review state as text. ActivityProposalStatus compares such a value with "denied" and
     * "submitted" and shows any other value as pending.
     */
    private String status;
    /**
     * Reason text that belongs with a denied status. The status screen shows it only for "denied"
     * and uses fixed strings for every other state.
     */
    private String deniedMessage;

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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeniedMessage() {
        return deniedMessage;
    }

    public void setDeniedMessage(String deniedMessage) {
        this.deniedMessage = deniedMessage;
    }
}
