/*
 * Mutable holder for an estate proposal form. It keeps the user's choices (type, location, price,
 * size, amenities, image), the limits and domains those choices are made within, and several map
 * positions and zoom levels. It does no validation or derivation: each setter stores its argument
 * as given and each getter returns the stored value. Callers therefore decide the order of writes
 * and keep the fields consistent with one another. The public string constants hold the values
 * meant for the type fields and the amenity names.
 */
package com.raltania.presentation.model.viewmodel.inputmodel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class EstateInput  {

    /**
     * Values meant for inputType; nothing in this class checks that inputType holds one of them.
     */
    public static final String INPUT_TYPE_CREATE = "create";
    public static final String INPUT_TYPE_UPDATE = "update";

    /**
     * Values meant for locationType; perimeter is kept beside it as a nullable Integer.
     */
    public static final String LOCATION_TYPE_ADDRESS = "address";
    public static final String LOCATION_TYPE_STREET = "street";
    public static final String LOCATION_TYPE_AREA = "area";

    /**
     * ESTATE_TYPE_HOUSE holds "home", not "house", so comparisons must use the constant rather
     * than a literal guessed from its name.
     */
    public static final String ESTATE_TYPE_HOUSE = "home";
    public static final String ESTATE_TYPE_FLAT = "flat";
    public static final String ESTATE_TYPE_NOT_IMPORTANT = "not_important";

    /**
     * Values meant for proposalType, which the one-argument constructor can set directly.
     */
    public static final String PROPOSAL_TYPE_PURCHASE = "purchase";
    public static final String PROPOSAL_TYPE_RENT = "rent";

    /**
     * No field of this class stores a status, so its own members never use these constants.
     */
    public static final String STATUS_TYPE_APPROVED = "approved";
    public static final String STATUS_TYPE_DENIED = "denied";
    public static final String STATUS_TYPE_PENDING = "pending";
    public static final String STATUS_TYPE_SUBMITTED = "submitted";

    /**
     * The amenities are split into AMENITY_LIST_INTEGER and AMENITY_LIST_BOOLEAN, matching the
     * value types of the two amenity maps below. Any comparison with these strings is exact,
     * accents included.
     */
    public static final String AMENITY_ROOMS = "Pièces";
    public static final String AMENITY_TOILETS = "Toilettes";
    public static final String AMENITY_BALCONY = "Balcon";
    /**
     * Arrays.asList gives a fixed-size list that every user of this static field shares. set
     * changes it for everyone, while add or remove throw UnsupportedOperationException.
     */
    public static final List<String> AMENITY_LIST_INTEGER = Arrays.asList(AMENITY_ROOMS, AMENITY_TOILETS, AMENITY_BALCONY);
    public static final String AMENITY_ELEVATOR = "Ascenseur";
    public static final String AMENITY_GARAGE = "Garage";
    public static final List<String> AMENITY_LIST_BOOLEAN = Arrays.asList(AMENITY_ELEVATOR, AMENITY_GARAGE);

    private String proposalId;
    private String inputType;
    private String imagePath;
    private String thumbnailPath;
    private String proposalType;
    private String cityName;
    private String address;
    private String locationType;
    /**
     * Integer rather than int, so null can mean that no perimeter was given; the int fields below
     * start at 0 instead.
     */
    private Integer perimeter;
    private String estateType;
    private String caption;
    private String description;
    /**
     * The chosen size and price range. They start at 0, and nothing checks that min <= max or that
     * the values lie within the limit fields.
     */
    private int sizeMin;
    private int sizeMax;
    private int priceMin;
    private int priceMax;
    private String currency;
    /**
     * Both maps stay null until a setter is called. The getters hand out the same instance, so
     * edits made through a getter change this object's state.
     */
    private Map<String, Integer> hashMapAmenitiesInteger;
    private Map<String, Boolean> hashMapAmenitiesBoolean;
    private String areaUnit;
    /**
     * floorNumber stays null until set, and apartmentNumber is free text with no format check.
     */
    private Integer floorNumber;
    private String apartmentNumber;

    /**
     * Three separate positions. The class never copies between them, so moving a value from
     * geoLocationBuffer to confirmedLocation, or back, is left to the caller.
     */
    private LatLng geoLocation;
    private LatLng geoLocationBuffer;
    private LatLng confirmedLocation;

    /**
     * The image file is stored apart from imagePath and thumbnailPath; setting one does not update
     * the others.
     */
    private File image;

    /**
     * A second position pair, separate from the geo positions above and treated in the same plain
     * way.
     */
    private LatLng location;
    private LatLng locationBuffer;

    /**
     * Zoom levels are stored like the positions, with no copying between zoom, zoomBuffer and
     * confirmedZoom. All three are 0 until set.
     */
    private float zoom;
    private float zoomBuffer;
    private float confirmedZoom;
    /**
     * countryBounds and the four limit ints correspond by name to CityInfo's bounds and limits.
     * This class keeps only one price-limit pair, whereas CityInfo has separate purchase and
     * rental pairs, so the caller chooses which pair to store.
     */
    private LatLngBounds countryBounds;
    private int sizeLimitMin;
    private int sizeLimitMax;
    private int priceLimitMin;
    private int priceLimitMax;
    /**
     * The domains are doubles, unlike the int limits and chosen values, and no method here
     * converts between them.
     */
    private double sizeMinDomain;
    private double sizeMaxDomain;
    private double priceMinDomain;
    private double priceMaxDomain;

    /**
     * Leaves every reference field null and every number at 0, proposalType included.
     */
    public EstateInput() {
    }

    /**
     * Sets only proposalType; inputType and every other field still need their setters.
     */
    public EstateInput(String proposalType) {
        this.proposalType = proposalType;
    }

    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getProposalType() {
        return proposalType;
    }

    public void setProposalType(String proposalType) {
        this.proposalType = proposalType;
    }

    public File getImage() {
        return image;
    }

    public void setImage(File image) {
        this.image = image;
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

    public Integer getPerimeter() {
        return perimeter;
    }

    public void setPerimeter(Integer perimeter) {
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

    public int getSizeMin() {
        return sizeMin;
    }

    public void setSizeMin(int sizeMin) {
        this.sizeMin = sizeMin;
    }

    public int getSizeMax() {
        return sizeMax;
    }

    public void setSizeMax(int sizeMax) {
        this.sizeMax = sizeMax;
    }

    public int getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(int priceMin) {
        this.priceMin = priceMin;
    }

    public int getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(int priceMax) {
        this.priceMax = priceMax;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Map<String, Integer> getHashMapAmenitiesInteger() {
        return hashMapAmenitiesInteger;
    }

    public void setHashMapAmenitiesInteger(Map<String, Integer> hashMapAmenitiesInteger) {
        this.hashMapAmenitiesInteger = hashMapAmenitiesInteger;
    }

    public Map<String, Boolean> getHashMapAmenitiesBoolean() {
        return hashMapAmenitiesBoolean;
    }

    public void setHashMapAmenitiesBoolean(Map<String, Boolean> hashMapAmenitiesBoolean) {
        this.hashMapAmenitiesBoolean = hashMapAmenitiesBoolean;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }

    public Integer getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(Integer floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public LatLng getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(LatLng geoLocation) {
        this.geoLocation = geoLocation;
    }

    public LatLng getGeoLocationBuffer() {
        return geoLocationBuffer;
    }

    public void setGeoLocationBuffer(LatLng geoLocationBuffer) {
        this.geoLocationBuffer = geoLocationBuffer;
    }

    public LatLng getConfirmedLocation() {
        return confirmedLocation;
    }

    public void setConfirmedLocation(LatLng confirmedLocation) {
        this.confirmedLocation = confirmedLocation;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public LatLng getLocationBuffer() {
        return locationBuffer;
    }

    public void setLocationBuffer(LatLng locationBuffer) {
        this.locationBuffer = locationBuffer;
    }

    public LatLngBounds getCountryBounds() {
        return countryBounds;
    }

    public void setCountryBounds(LatLngBounds countryBounds) {
        this.countryBounds = countryBounds;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public float getZoomBuffer() {
        return zoomBuffer;
    }

    public void setZoomBuffer(float zoomBuffer) {
        this.zoomBuffer = zoomBuffer;
    }

    public float getConfirmedZoom() {
        return confirmedZoom;
    }

    public void setConfirmedZoom(float confirmedZoom) {
        this.confirmedZoom = confirmedZoom;
    }

    public int getSizeLimitMin() {
        return sizeLimitMin;
    }

    public void setSizeLimitMin(int sizeLimitMin) {
        this.sizeLimitMin = sizeLimitMin;
    }

    public int getSizeLimitMax() {
        return sizeLimitMax;
    }

    public void setSizeLimitMax(int sizeLimitMax) {
        this.sizeLimitMax = sizeLimitMax;
    }

    public int getPriceLimitMin() {
        return priceLimitMin;
    }

    public void setPriceLimitMin(int priceLimitMin) {
        this.priceLimitMin = priceLimitMin;
    }

    public int getPriceLimitMax() {
        return priceLimitMax;
    }

    public void setPriceLimitMax(int priceLimitMax) {
        this.priceLimitMax = priceLimitMax;
    }

    public double getSizeMinDomain() {
        return sizeMinDomain;
    }

    public void setSizeMinDomain(double sizeMinDomain) {
        this.sizeMinDomain = sizeMinDomain;
    }

    public double getSizeMaxDomain() {
        return sizeMaxDomain;
    }

    public void setSizeMaxDomain(double sizeMaxDomain) {
        this.sizeMaxDomain = sizeMaxDomain;
    }

    public double getPriceMinDomain() {
        return priceMinDomain;
    }

    public void setPriceMinDomain(double priceMinDomain) {
        this.priceMinDomain = priceMinDomain;
    }

    public double getPriceMaxDomain() {
        return priceMaxDomain;
    }

    public void setPriceMaxDomain(double priceMaxDomain) {
        this.priceMaxDomain = priceMaxDomain;
    }
}
