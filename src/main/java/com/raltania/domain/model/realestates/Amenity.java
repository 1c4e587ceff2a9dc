/*
 * Plain mutable bean holding amenity values for one real estate entry, linked to it through
 * realEstateId. Every field starts null and is read and written only through its own getter and
 * setter pair, with no checks on the values.
 */
package com.raltania.domain.model.realestates;

public class Amenity {

    /**
     * Identifies this amenity record itself, separate from the realEstateId that points to the
     * property it belongs to.
     */
    private String id;
    private String realEstateId;
    /**
     * The numeric fields use Integer rather than int, so null stays distinct from 0 when a value
     * was never set.
     */
    private Integer garage;
    private Integer numOfBalconies;
    private Integer elevator;
    private Integer numOfFloors;
    private Integer numOfToilets;
    private Integer numOfRooms;
    /**
     * Kept as a String, unlike floorNum, so this value is not limited to digits.
     */
    private String aptNum;
    private Integer floorNum;

    /**
     * No-argument constructor: an instance is filled field by field through the setters, and any
     * field not set stays null.
     */
    public Amenity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealEstateId() {
        return realEstateId;
    }

    public void setRealEstateId(String realEstateId) {
        this.realEstateId = realEstateId;
    }

    public Integer getGarage() {
        return garage;
    }

    public void setGarage(Integer garage) {
        this.garage = garage;
    }

    public Integer getNumOfBalconies() {
        return numOfBalconies;
    }

    public void setNumOfBalconies(Integer numOfBalconies) {
        this.numOfBalconies = numOfBalconies;
    }

    public Integer getElevator() {
        return elevator;
    }

    public void setElevator(Integer elevator) {
        this.elevator = elevator;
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

    public String getAptNum() {
        return aptNum;
    }

    public void setAptNum(String aptNum) {
        this.aptNum = aptNum;
    }

    public Integer getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(Integer floorNum) {
        this.floorNum = floorNum;
    }
}
