/*
 * Value for one real-estate list entry. All thirteen values are passed at once to the constructor,
 * and there are no setters, so an entry changes only by building a new one.
 */
package com.raltania.presentation.model.viewmodel.outputmodel;

/**
 * One listing of a real-estate list.
 */
public class RealEstatesRecyclerViewModel {

    private String type;
    private String id;
    private String image;
    private String address;
    private String caption;
    private String pricePerSqMeterMin;
    private String pricePerSqMeterMax;
    private String sizeMin;
    private String sizeMax;
    private String currency;
    private String areaUnit;
    private String status;
    private String deniedMessage;

    /**
     * The arguments are positional and all strings, so swapping two of them, such as min and max,
     * still compiles. Each one is stored exactly as given, nulls included.
     */
    public RealEstatesRecyclerViewModel(String type, String id, String image, String address, String caption, String pricePerSqMeterMin, String pricePerSqMeterMax, String sizeMin, String sizeMax, String currency, String areaUnit, String status, String deniedMessage) {
        this.type = type;
        this.id = id;
        this.image = image;
        this.address = address;
        this.caption = caption;
        this.pricePerSqMeterMin = pricePerSqMeterMin;
        this.pricePerSqMeterMax = pricePerSqMeterMax;
        this.sizeMin = sizeMin;
        this.sizeMax = sizeMax;
        this.currency = currency;
        this.areaUnit = areaUnit;
        this.status = status;
        this.deniedMessage = deniedMessage;
    }
}
