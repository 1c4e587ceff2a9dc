/*
 * Holds one listing as mutable fields, set one by one through setters and read back through
 * getters, with no validation or conversion anywhere. Coordinates, sizes, prices and timestamps
 * stay as strings, so any numeric or date handling belongs to the code that reads them. The
 * amenity and the image file are held by reference, and getFullName is the only value the class
 * derives.
 */
package com.raltania.domain.model.realestates;

import java.io.File;

/**
 * A listing (proposal). Texts are kept as strings; the amenity counts live in Amenity.
 */
public class RealEstate {

    /**
     * id is a string, and the class has no equals or hashCode, so two listings with the same id
     * are still distinct objects to collections.
     */
    private String id;
    private String userId;
    private String firstName;
    private String lastName;
    private String avatar;
    /**
     * image and imagePath, like thumbnail and thumbnailPath, are independent strings; setting one
     * does not touch the other.
     */
    private String image;
    private String imagePath;
    private String thumbnail;
    private String thumbnailPath;
    /**
     * type and estateType are distinct fields with separate accessors.
     */
    private String type;
    private String phone1;
    private String phone2;
    private String contactSms;
    private String email;
    /**
     * status and deniedMessage are set independently; nothing clears deniedMessage when status
     * changes.
     */
    private String status;
    private String deniedMessage;
    private String cityName;
    private String address;
    private String locationType;
    /**
     * lat and lng are text; a caller that needs numbers must parse them, and a null or malformed
     * value surfaces only then.
     */
    private String lat;
    private String lng;
    private String perimeter;
    private String estateType;
    /**
     * caption and description are free text with no length limit in this class.
     */
    private String caption;
    private String description;
    /**
     * Each min/max pair, here and for the price per square meter, is stored without checking that
     * min does not exceed max.
     */
    private String sizeMin;
    private String sizeMax;
    private String pricePerSqMeterMin;
    private String pricePerSqMeterMax;
    /**
     * currency and areaUnit are separate strings; nothing ties them to the price and size values.
     */
    private String currency;
    private String areaUnit;
    /**
     * updatedAt and createdAt are plain strings with no format enforced here.
     */
    private String updatedAt;
    private String createdAt;
    /**
     * The setter stores the given Amenity reference, so later changes to that object show through
     * this listing.
     */
    private Amenity amenity;
    /**
     * Also stored by reference; a File only names a path and need not exist.
     */
    private File imageFile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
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

    public String getDeniedMessage() {
        return deniedMessage;
    }

    public void setDeniedMessage(String deniedMessage) {
        this.deniedMessage = deniedMessage;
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

    public String getEstateType() {
        return estateType;
    }

    public void setEstateType(String estateType) {
        this.estateType = estateType;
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

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Amenity getAmenity() {
        return amenity;
    }

    public void setAmenity(Amenity amenity) {
        this.amenity = amenity;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    /**
     * Joins first and last name with one space, so Ann and Lee give "Ann Lee"; string
     * concatenation renders a null part as the text null.
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }
}
