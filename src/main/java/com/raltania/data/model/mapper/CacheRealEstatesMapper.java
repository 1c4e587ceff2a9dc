/*
 * Converts a cached RealEstateDataLayer, wrapped in Optional, into the domain RealEstate with its
 * Amenity. apply builds an empty RealEstate when the wrapper holds null. Otherwise transform
 * copies each field, turning null strings into empty strings and numeric amenity strings into
 * Integers. Missing counts therefore read as zero.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.local.Optional;
import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.domain.model.realestates.Amenity;
import com.raltania.domain.model.realestates.RealEstate;

import io.reactivex.functions.Function;

import javax.inject.Inject;

public class CacheRealEstatesMapper implements Function<Optional<RealEstateDataLayer>, RealEstate> {

  @Inject
  CacheRealEstatesMapper() {
  }

  @Override
  public RealEstate apply(Optional<RealEstateDataLayer> realEstateDataLayerOptional)
      throws Exception {
    RealEstate realEstate;
    // An empty Optional yields a blank RealEstate, so downstream code receives an object rather
    // than null.
    if (realEstateDataLayerOptional.get() != null) {
      realEstate = transform(realEstateDataLayerOptional.get());
    } else {
      realEstate = new RealEstate();
    }
    return realEstate;
  }

  /**
   * Builds a new RealEstate on each call and only reads from the data layer object.
   */
  private RealEstate transform(RealEstateDataLayer dataLayer) {
    RealEstate realEstate = new RealEstate();
    realEstate.setFirstName(stringNullCheck(dataLayer.getFirstName()));
    realEstate.setLastName(stringNullCheck(dataLayer.getLastName()));
    realEstate.setAvatar(stringNullCheck(dataLayer.getAvatar()));
    realEstate.setImage(stringNullCheck(dataLayer.getImage()));
    realEstate.setImagePath(stringNullCheck(dataLayer.getImagePath()));
    realEstate.setThumbnail(stringNullCheck(dataLayer.getThumbnail()));
    realEstate.setThumbnailPath(stringNullCheck(dataLayer.getThumbnailPath()));
    realEstate.setId(stringNullCheck(dataLayer.getId()));
    realEstate.setUserId(stringNullCheck(dataLayer.getUserId()));
    realEstate.setType(stringNullCheck(dataLayer.getType()));
    realEstate.setPhone1(stringNullCheck(dataLayer.getPhone1()));
    realEstate.setPhone2(stringNullCheck(dataLayer.getPhone2()));
    realEstate.setContactSms(stringNullCheck(dataLayer.getContactSms()));
    realEstate.setEmail(stringNullCheck(dataLayer.getEmail()));
    realEstate.setStatus(stringNullCheck(dataLayer.getStatus()));
    realEstate.setCityName(stringNullCheck(dataLayer.getCityName()));
    realEstate.setAddress(stringNullCheck(dataLayer.getAddress()));
    realEstate.setLocationType(stringNullCheck(dataLayer.getLocationType()));
    realEstate.setLat(stringNullCheck(dataLayer.getLat()));
    realEstate.setLng(stringNullCheck(dataLayer.getLng()));
    realEstate.setPerimeter(stringNullCheck(dataLayer.getPerimeter()));
    // The data layer's getRealEstateType feeds setEstateType, so these two names carry the same
    // value.
    realEstate.setEstateType(stringNullCheck(dataLayer.getRealEstateType()));
    realEstate.setCaption(stringNullCheck(dataLayer.getCaption()));
    realEstate.setDescription(stringNullCheck(dataLayer.getDescription()));
    realEstate.setSizeMin(stringNullCheck(dataLayer.getSizeMin()));
    realEstate.setSizeMax(stringNullCheck(dataLayer.getSizeMax()));
    realEstate.setPricePerSqMeterMax(stringNullCheck(dataLayer.getPricePerSqMeterMax()));
    realEstate.setPricePerSqMeterMin(stringNullCheck(dataLayer.getPricePerSqMeterMin()));
    realEstate.setCurrency(stringNullCheck(dataLayer.getCurrency()));
    realEstate.setUpdatedAt(stringNullCheck(dataLayer.getUpdatedAt()));
    realEstate.setCreatedAt(stringNullCheck(dataLayer.getCreatedAt()));
    realEstate.setAreaUnit(stringNullCheck(dataLayer.getAreaUnit()));
    realEstate.setFirstName(stringNullCheck(dataLayer.getFirstName()));
    realEstate.setLastName(stringNullCheck(dataLayer.getLastName()));
    realEstate.setAvatar(stringNullCheck(dataLayer.getAvatar()));
    realEstate.setAreaUnit(stringNullCheck(dataLayer.getAreaUnit()));
    // Amenity counts go through integerValueOf, while the apartment number stays a string through
    // stringNullCheck, so a value like 12B passes through unchanged.
    Amenity amenity = new Amenity();
    amenity.setGarage(integerValueOf(dataLayer.getGarage()));
    amenity.setNumOfBalconies(integerValueOf(dataLayer.getNumOfBalconies()));
    amenity.setElevator(integerValueOf(dataLayer.getElevator()));
    amenity.setNumOfFloors(integerValueOf(dataLayer.getNumOfFloors()));
    amenity.setNumOfToilets(integerValueOf(dataLayer.getNumOfToilets()));
    amenity.setNumOfRooms(integerValueOf(dataLayer.getNumOfRooms()));
    amenity.setAptNum(stringNullCheck(dataLayer.getAptNum()));
    amenity.setFloorNum(integerValueOf(dataLayer.getFloorNum()));
    realEstate.setAmenity(amenity);
    return realEstate;
  }

  /**
   * Null or empty becomes 0, so an absent room count maps to 0. Any other text goes straight to
   * Integer.parseInt, which throws NumberFormatException on non-numeric input such as 3.5, and
   * that exception propagates out of apply.
   */
  private Integer integerValueOf(String value) {
    if (value == null || "".equals(value)) {
      value = String.valueOf(0);
    }
    return Integer.parseInt(value);
  }

  /**
   * Replaces null with the empty string and returns any other value unchanged, blank ones
   * included.
   */
  private String stringNullCheck(String value) {
    if (value == null) {
      value = "";
    }
    return value;
  }
}
