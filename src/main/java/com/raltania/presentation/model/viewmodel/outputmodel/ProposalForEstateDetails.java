/*
 * Flat, mutable holder for one listing's display data: location, description, price and size
 * ranges, units, a person's name and avatar, and amenity counts. Values are set one by one through
 * setters and read back through getters, with no conversion or checks, so any field may be null
 * until set.
 */
package com.raltania.presentation.model.viewmodel.outputmodel;

/**
 * A listing as shown on the details screen, with its owner and amenities.
 */
public class ProposalForEstateDetails {

    private String userId;
    private String type;
    private String estateType;
    private String image;
    /**
     * Coordinates are kept as text, so a value such as "48.8566" must be parsed before any numeric
     * use; a null or malformed string is not caught here.
     */
    private String lat;
    private String lng;
    private String address;
    private String city;
    private String locationType;
    private String caption;
    private String description;
    /**
     * Price and size bounds are strings too; comparing them as text puts "900" after "1000", so
     * range checks need parsing first.
     */
    private String pricePerSqMeterMin;
    private String pricePerSqMeterMax;
    private String sizeMin;
    private String sizeMax;
    private String perimeter;
    private String currency;
    private String areaUnit;
    private String firstName;
    private String lastName;
    private String avatar;
    /**
     * Counts use boxed Integer so an unset count stays null; unboxing a null into an int, as in
     * arithmetic or an int parameter, throws a NullPointerException.
     */
    private Integer numOfBalconies;
    private Integer numOfFloors;
    private Integer numOfToilets;
    private Integer numOfRooms;
    /**
     * Also Integers, with no range enforced here.
     */
    private Integer elevator;
    private Integer garage;
    /**
     * The apartment number is text while the floor number is an Integer, so a value like "12B"
     * fits only the former.
     */
    private String aptNum;
    private Integer floorNum;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEstateType() {
        return estateType;
    }

    public void setEstateType(String estateType) {
        this.estateType = estateType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns exactly the text passed to setLat, null included.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getPerimeter() {
        return perimeter;
    }

    public void setPerimeter(String perimeter) {
        this.perimeter = perimeter;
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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getNumOfBalconies() {
        return numOfBalconies;
    }

    /**
     * No lower bound is applied, so a negative count is kept as given.
     */
    public void setNumOfBalconies(Integer numOfBalconies) {
        this.numOfBalconies = numOfBalconies;
    }

    public Integer getNumOfFloors() {
        return numOfFloors;
    }

    public void setNumOfFloors(Integer numOfFloors) {
        this.numOfFloors = numOfFloors;
    }

    public Integer getNumOfToilets() {
        return numOfToilets;
    }

    public void setNumOfToilets(Integer numOfToilets) {
        this.numOfToilets = numOfToilets;
    }

    public Integer getNumOfRooms() {
        return numOfRooms;
    }

    public void setNumOfRooms(Integer numOfRooms) {
        this.numOfRooms = numOfRooms;
    }

    public Integer getElevator() {
        return elevator;
    }

    public void setElevator(Integer elevator) {
        this.elevator = elevator;
    }

    public Integer getGarage() {
        return garage;
    }

    /**
     * Any Integer is accepted, including negatives and null.
     */
    public void setGarage(Integer garage) {
        this.garage = garage;
    }

    public void setAptNum(String aptNum) {
        this.aptNum = aptNum;
    }

    /**
     * Accepts null, which clears a previously set floor number.
     */
    public void setFloorNum(Integer floorNum) {
        this.floorNum = floorNum;
    }
}
