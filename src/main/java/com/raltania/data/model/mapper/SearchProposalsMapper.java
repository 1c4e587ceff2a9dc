/*
 * Turns a Retrofit search response into a list of domain RealEstate objects for an RxJava chain,
 * or into RealEstateDataLayer rows for caching, and builds the search request body from an id.
 * Both transform and transformForCache walk the response's tag list in order, producing one output
 * object per tag with each string field's null replaced by an empty string. They differ in amenity
 * handling: transform parses amenity strings to integers inside a nested Amenity, while
 * transformForCache copies them onto the flat cache object as they arrive. Both return null rather
 * than an empty list when the response failed or had no body.
 */
package com.raltania.data.model.mapper;

import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.request.SearchProposalsRequestBody;
import com.raltania.data.model.response.SearchProposalsResponse;
import com.raltania.data.model.response.Tag;
import com.raltania.domain.model.realestates.Amenity;
import com.raltania.domain.model.realestates.RealEstate;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SearchProposalsMapper
    implements Function<Response<SearchProposalsResponse>, List<RealEstate>> {

  ErrorParser errorParser;

  @Inject
  public SearchProposalsMapper(ErrorParser errorParser) {
    this.errorParser = errorParser;
  }

  @Override
  public List<RealEstate> apply(Response<SearchProposalsResponse> searchResponseRealEstate)
      throws Exception {
    // Delegates to transform, so the same null-on-failure result reaches the stream.
    return transform(searchResponseRealEstate);
  }

  private List<RealEstate> transform(Response<SearchProposalsResponse> searchResponseRealEstate) {
    // Stays null unless the response succeeded with a body; a successful response with an empty
    // tag list gives an empty list instead.
    List<RealEstate> requestForm = null;
    if (searchResponseRealEstate.isSuccessful() && searchResponseRealEstate.body() != null) {
      requestForm = new ArrayList<>();
      // The tag list is used without a null check, so a body must carry one.
      List<Tag> tagsList = searchResponseRealEstate.body().getTag();

      for (int i = 0; i < tagsList.size(); i++) {
        Tag tag = tagsList.get(i);
        // One new RealEstate per tag keeps the output list in the same order and size as the tag
        // list.
        RealEstate realEstate = new RealEstate();

        // Every text field passes through stringNullCheck, so the domain object holds no null
        // strings from this path.
        realEstate.setImage(stringNullCheck(tag.getImage()));
        realEstate.setImagePath(stringNullCheck(tag.getImagePath()));
        realEstate.setThumbnail(stringNullCheck(tag.getThumbnail()));
        realEstate.setThumbnailPath(stringNullCheck(tag.getThumbnailPath()));
        realEstate.setId(stringNullCheck(tag.getId()));
        realEstate.setUserId(stringNullCheck(tag.getUserId()));
        realEstate.setType(stringNullCheck(tag.getType()));
        realEstate.setPhone1(stringNullCheck(tag.getPhone1()));
        realEstate.setPhone2(stringNullCheck(tag.getPhone2()));
        realEstate.setContactSms(stringNullCheck(tag.getContactSms()));
        realEstate.setEmail(stringNullCheck(tag.getEmail()));
        realEstate.setStatus(stringNullCheck(tag.getStatus()));
        realEstate.setCityName(stringNullCheck(tag.getCityName()));
        realEstate.setAddress(stringNullCheck(tag.getAddress()));
        // The response's real-estate type lands in estateType; the cache path stores the same
        // value as realEstateType.
        realEstate.setEstateType(stringNullCheck(tag.getRealEstateType()));
        realEstate.setLocationType(stringNullCheck(tag.getLocationType()));
        realEstate.setLat(stringNullCheck(tag.getLat()));
        realEstate.setLng(stringNullCheck(tag.getLng()));
        realEstate.setPerimeter(stringNullCheck(tag.getPerimeter()));
        realEstate.setCaption(stringNullCheck(tag.getCaption()));
        realEstate.setDescription(stringNullCheck(tag.getDescription()));
        realEstate.setSizeMin(stringNullCheck(tag.getSizeMin()));
        realEstate.setSizeMax(stringNullCheck(tag.getSizeMax()));
        realEstate.setPricePerSqMeterMax(stringNullCheck(tag.getPricePerSqMeterMax()));
        realEstate.setPricePerSqMeterMin(stringNullCheck(tag.getPricePerSqMeterMin()));
        realEstate.setCurrency(stringNullCheck(tag.getCurrency()));
        realEstate.setUpdatedAt(stringNullCheck(tag.getUpdatedAt()));
        realEstate.setCreatedAt(stringNullCheck(tag.getCreatedAt()));
        realEstate.setAreaUnit(stringNullCheck(tag.getAreaUnit()));
        realEstate.setFirstName(stringNullCheck(tag.getFirstName()));
        realEstate.setLastName(stringNullCheck(tag.getLastName()));
        realEstate.setAvatar(stringNullCheck(tag.getAvatar()));

        // Amenity values arrive as strings and are parsed here; a missing value becomes 0, for
        // example a null floor count gives 0 and "4" gives 4.
        Amenity amenity = new Amenity();
        amenity.setGarage(integerValueOf(tag.getGarage()));
        amenity.setNumOfBalconies(integerValueOf(tag.getNumOfBalconies()));
        amenity.setElevator(integerValueOf(tag.getElevator()));
        amenity.setNumOfFloors(integerValueOf(tag.getNumOfFloors()));
        amenity.setNumOfToilets(integerValueOf(tag.getNumOfToilets()));
        amenity.setNumOfRooms(integerValueOf(tag.getNumOfRooms()));
        // The apartment number stays text, so only its null is replaced and nothing is parsed.
        amenity.setAptNum(stringNullCheck(tag.getAptNum()));
        amenity.setFloorNum(integerValueOf(tag.getFloorNum()));
        realEstate.setAmenity(amenity);

        requestForm.add(realEstate);
      }
    }
    return requestForm;
  }

  public List<RealEstateDataLayer> transformForCache(
      Response<SearchProposalsResponse> searchResponseRealEstate) {
    // Same rule as transform: null on failure or no body, otherwise one row per tag.
    List<RealEstateDataLayer> requestForm1 = null;
    if (searchResponseRealEstate.isSuccessful() && searchResponseRealEstate.body() != null) {
      requestForm1 = new ArrayList<>();
      List<Tag> tagsList = searchResponseRealEstate.body().getTag();

      for (int i = 0; i < tagsList.size(); i++) {
        Tag tag = tagsList.get(i);
        RealEstateDataLayer realEstateDataLayer = new RealEstateDataLayer();

        realEstateDataLayer.setImage(stringNullCheck(tag.getImage()));
        realEstateDataLayer.setImagePath(stringNullCheck(tag.getImagePath()));
        realEstateDataLayer.setThumbnail(stringNullCheck(tag.getThumbnail()));
        realEstateDataLayer.setThumbnailPath(stringNullCheck(tag.getThumbnailPath()));
        realEstateDataLayer.setId(stringNullCheck(tag.getId()));
        realEstateDataLayer.setUserId(stringNullCheck(tag.getUserId()));
        realEstateDataLayer.setType(stringNullCheck(tag.getType()));
        realEstateDataLayer.setPhone1(stringNullCheck(tag.getPhone1()));
        realEstateDataLayer.setPhone2(stringNullCheck(tag.getPhone2()));
        realEstateDataLayer.setContactSms(stringNullCheck(tag.getContactSms()));
        realEstateDataLayer.setEmail(stringNullCheck(tag.getEmail()));
        realEstateDataLayer.setStatus(stringNullCheck(tag.getStatus()));
        realEstateDataLayer.setCityName(stringNullCheck(tag.getCityName()));
        realEstateDataLayer.setAddress(stringNullCheck(tag.getAddress()));
        realEstateDataLayer.setLocationType(stringNullCheck(tag.getLocationType()));
        realEstateDataLayer.setLat(stringNullCheck(tag.getLat()));
        realEstateDataLayer.setLng(stringNullCheck(tag.getLng()));
        realEstateDataLayer.setRealEstateType(stringNullCheck(tag.getRealEstateType()));
        realEstateDataLayer.setPerimeter(stringNullCheck(tag.getPerimeter()));
        realEstateDataLayer.setCaption(stringNullCheck(tag.getCaption()));
        realEstateDataLayer.setDescription(stringNullCheck(tag.getDescription()));
        realEstateDataLayer.setSizeMin(stringNullCheck(tag.getSizeMin()));
        realEstateDataLayer.setSizeMax(stringNullCheck(tag.getSizeMax()));
        realEstateDataLayer.setPricePerSqMeterMax(stringNullCheck(tag.getPricePerSqMeterMax()));
        realEstateDataLayer.setPricePerSqMeterMin(stringNullCheck(tag.getPricePerSqMeterMin()));
        realEstateDataLayer.setCurrency(stringNullCheck(tag.getCurrency()));
        realEstateDataLayer.setUpdatedAt(stringNullCheck(tag.getUpdatedAt()));
        realEstateDataLayer.setCreatedAt(stringNullCheck(tag.getCreatedAt()));
        realEstateDataLayer.setAreaUnit(stringNullCheck(tag.getAreaUnit()));
        realEstateDataLayer.setFirstName(stringNullCheck(tag.getFirstName()));
        realEstateDataLayer.setLastName(stringNullCheck(tag.getLastName()));
        realEstateDataLayer.setAvatar(stringNullCheck(tag.getAvatar()));

        // Amenity values are copied unparsed and without null replacement, so a cache row can hold
        // null here where transform would give 0.
        realEstateDataLayer.setGarage(tag.getGarage());
        realEstateDataLayer.setNumOfBalconies(tag.getNumOfBalconies());
        realEstateDataLayer.setElevator(tag.getElevator());
        realEstateDataLayer.setNumOfFloors(tag.getNumOfFloors());
        realEstateDataLayer.setNumOfToilets(tag.getNumOfToilets());
        realEstateDataLayer.setNumOfRooms(tag.getNumOfRooms());
        // Among the amenities, only the apartment number gets the empty-string substitution.
        realEstateDataLayer.setAptNum(stringNullCheck(tag.getAptNum()));
        realEstateDataLayer.setFloorNum(tag.getFloorNum());

        requestForm1.add(realEstateDataLayer);
      }
    }
    return requestForm1;
  }

  /**
   * Wraps the id in a new SearchProposalsRequestBody; a null id gives a null request instead of a
   * body.
   */
  public SearchProposalsRequestBody transformToRequestBody(String id) {
    SearchProposalsRequestBody request = null;
    if (id != null) {
      request = new SearchProposalsRequestBody();
      request.setString(id);
    }
    return request;
  }

  /**
   * Null is read as "0" before parsing; a non-numeric string, including an empty one, makes
   * Integer.parseInt throw NumberFormatException, which ends the mapping call.
   */
  private Integer integerValueOf(String from) {
    return Integer.parseInt(from == null ? "0" : from);
  }

  /**
   * Replaces null with an empty string and returns any other value unchanged.
   */
  private String stringNullCheck(String from) {
    return from == null ? "" : from;
  }
}
