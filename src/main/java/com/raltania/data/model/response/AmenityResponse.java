/*
 * Gson target for one amenity record of a real estate. Each JSON key maps to a boxed field, and
 * the getters and setters only read and write those fields. Because the numbers are Integer rather
 * than int, a key missing from the reply leaves the field null. Unboxing such a getter result into
 * an int then throws NullPointerException, so check for null first.
 */
package com.raltania.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmenityResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The real estate id is a String here while id is an Integer, so compare it as text with
     * equals.
     */
    @SerializedName("real_estate_id")
    @Expose
    private String realEstateId;
    @SerializedName("garage")
    @Expose
    private Integer garage;
    /**
     * Compare these boxed counts with equals, not ==. On Integer objects, == compares identity,
     * which only matches values reliably within the cached range -128 to 127.
     */
    @SerializedName("num_of_balconies")
    @Expose
    private Integer numOfBalconies;
    @SerializedName("elevator")
    @Expose
    private Integer elevator;
    @SerializedName("num_of_floors")
    @Expose
    private Integer numOfFloors;
    @SerializedName("num_of_toilets")
    @Expose
    private Integer numOfToilets;
    @SerializedName("num_of_rooms")
    @Expose
    private Integer numOfRooms;
    @SerializedName("apt_num")
    @Expose
    private Integer aptNum;
    @SerializedName("floor_num")
    @Expose
    private Integer floorNum;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public Integer getAptNum() {
        return aptNum;
    }

    public void setAptNum(Integer aptNum) {
        this.aptNum = aptNum;
    }

    public Integer getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(Integer floorNum) {
        this.floorNum = floorNum;
    }

}
