/*
 * Holds one listing as a flat set of nullable strings. Gson fills them from the JSON key named on
 * each field and writes them back under the same key. No getter or setter checks or converts
 * anything, so a field stays null when its key is missing. Any number, flag or coordinate must be
 * parsed by the caller. Tag subclasses it unchanged, so a search hit is read with exactly these
 * keys and accessors.
 */
package com.raltania.data.model.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A listing as the server sends it and as the proposal cache keeps it. Every value is read as a
 * string; the keys match the form fields sent by PostRealEstateDataMapper. The mappers parse the
 * amenity counts with Integer.parseInt, so the server must send them as integers (elevator and
 * garage as 0 or 1, not "true"). Cache.merge copies getter to setter, so each field keeps its pair.
 */
public class RealEstateDataLayer {

    /**
     * Value of the "id" key. It is separate from realEstateId, and nothing in this class links the
     * two.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Read from real_estate_id, the same key that DeleteRealEstateRequestBody sends when a listing
     * is deleted.
     */
    @SerializedName("real_estate_id")
    @Expose
    private String realEstateId;
    /**
     * Owner's id as text, under user_id, the key that GetProposalsByUserIdRequestBody also sends.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * image, image_path, thumbnail and thumbnail_path are four independent keys. This class never
     * derives a path from an image or a thumbnail from either.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("image_path")
    @Expose
    private String imagePath;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("thumbnail_path")
    @Expose
    private String thumbnailPath;
    /**
     * The Java name differs from the key. This field holds proposal_type, while estate_type goes
     * to realEstateType, so getType and getRealEstateType are not interchangeable.
     */
    @SerializedName("proposal_type")
    @Expose
    private String type;
    /**
     * Contact values are kept as free text, and no phone format is checked here.
     */
    @SerializedName("phone_1")
    @Expose
    private String phone1;
    @SerializedName("phone_2")
    @Expose
    private String phone2;
    @SerializedName("contact_sms")
    @Expose
    private String contactSms;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * status and message_for_denial are separate keys. Nothing here ties a denial message to any
     * particular status value.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message_for_denial")
    @Expose
    private String messageForDenial;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("location_type")
    @Expose
    private String locationType;
    /**
     * Coordinates stay text, for example "41.3275". A caller needs Double.parseDouble, which gives
     * 41.3275 but throws NullPointerException when the key was absent and the field is null.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    /**
     * Stored exactly as received. This class implies no unit or shape for it.
     */
    @SerializedName("perimeter")
    @Expose
    private String perimeter;
    @SerializedName("estate_type")
    @Expose
    private String realEstateType;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Range bounds are text, so they must be parsed before comparing: as strings
     * "120".compareTo("50") is negative because '1' sorts before '5', although 120 is larger.
     */
    @SerializedName("size_min")
    @Expose
    private String sizeMin;
    @SerializedName("size_max")
    @Expose
    private String sizeMax;
    /**
     * Price bounds follow the same rule as the size bounds. Currency and area_unit give them
     * meaning but are never applied in this class.
     */
    @SerializedName("price_per_sq_meter_min")
    @Expose
    private String pricePerSqMeterMin;
    @SerializedName("price_per_sq_meter_max")
    @Expose
    private String pricePerSqMeterMax;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("area_unit")
    @Expose
    private String areaUnit;
    /**
     * Both timestamps keep the server's text form. No date parsing or time zone handling happens
     * here.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * As a flag, "1" parses to 1 and "0" to 0 through Integer.parseInt. A value such as "yes"
     * would throw NumberFormatException in the mappers.
     */
    @SerializedName("garage")
    @Expose
    private String garage;
    @SerializedName("num_of_balconies")
    @Expose
    private String numOfBalconies;
    @SerializedName("elevator")
    @Expose
    private String elevator;
    @SerializedName("num_of_floors")
    @Expose
    private String numOfFloors;
    @SerializedName("num_of_toilets")
    @Expose
    private String numOfToilets;
    /**
     * Counts such as rooms, toilets, floors and balconies parse directly: "3" gives 3. A null
     * field or "3.5" throws NumberFormatException instead.
     */
    @SerializedName("num_of_rooms")
    @Expose
    private String numOfRooms;
    /**
     * Apartment and floor numbers are not parsed anywhere in this class, so any text the server
     * sends is kept as is.
     */
    @SerializedName("apt_num")
    @Expose
    private String aptNum;
    @SerializedName("floor_num")
    @Expose
    private String floorNum;

    /**
     * Every getter returns the stored reference as is. That is null when the reply lacked the key
     * or when Cache.merge copied a null into it.
     */
    public String getId() {
        return id;
    }

    /**
     * Every setter stores without checks. Cache.merge depends on each setter writing only its own
     * field and nothing else.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getRealEstateId() {
        return realEstateId;
    }

    public void setRealEstateId(String realEstateId) {
        this.realEstateId = realEstateId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    /**
     * Returns the proposal_type value, not the estate type.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getContactSms() {
        return contactSms;
    }

    public void setContactSms(String contactSms) {
        this.contactSms = contactSms;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessageForDenial() {
        return messageForDenial;
    }

    public void setMessageForDenial(String messageForDenial) {
        this.messageForDenial = messageForDenial;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    /**
     * Returns the latitude as raw text, so callers parse it themselves.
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

    public String getPerimeter() {
        return perimeter;
    }

    public void setPerimeter(String perimeter) {
        this.perimeter = perimeter;
    }

    public String getRealEstateType() {
        return realEstateType;
    }

    public void setRealEstateType(String realEstateType) {
        this.realEstateType = realEstateType;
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

    public String getSizeMin() {
        return sizeMin;
    }

    public void setSizeMin(String sizeMin) {
        this.sizeMin = sizeMin;
    }

    public String getSizeMax() {
        return sizeMax;
    }

    public void setSizeMax(String sizeMax) {
        this.sizeMax = sizeMax;
    }

    public String getPricePerSqMeterMin() {
        return pricePerSqMeterMin;
    }

    public void setPricePerSqMeterMin(String pricePerSqMeterMin) {
        this.pricePerSqMeterMin = pricePerSqMeterMin;
    }

    public String getPricePerSqMeterMax() {
        return pricePerSqMeterMax;
    }

    public void setPricePerSqMeterMax(String pricePerSqMeterMax) {
        this.pricePerSqMeterMax = pricePerSqMeterMax;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getGarage() {
        return garage;
    }

    public void setGarage(String garage) {
        this.garage = garage;
    }

    public String getNumOfBalconies() {
        return numOfBalconies;
    }

    public void setNumOfBalconies(String numOfBalconies) {
        this.numOfBalconies = numOfBalconies;
    }

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getNumOfFloors() {
        return numOfFloors;
    }

    public void setNumOfFloors(String numOfFloors) {
        this.numOfFloors = numOfFloors;
    }

    public String getNumOfToilets() {
        return numOfToilets;
    }

    public void setNumOfToilets(String numOfToilets) {
        this.numOfToilets = numOfToilets;
    }

    public String getNumOfRooms() {
        return numOfRooms;
    }

    public void setNumOfRooms(String numOfRooms) {
        this.numOfRooms = numOfRooms;
    }

    public String getAptNum() {
        return aptNum;
    }

    public void setAptNum(String aptNum) {
        this.aptNum = aptNum;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }
}
