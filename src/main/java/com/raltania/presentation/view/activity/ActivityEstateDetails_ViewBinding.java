/*
 * Connects ActivityEstateDetails' annotated fields and click handlers to views and undoes that on
 * unbind. The constructor looks up each view id in the source view, which is the window decor view
 * by default, and fails if a view is missing or has the wrong type. Three views also get debounced
 * click listeners that call the activity's delete, back and share methods. Those three views are
 * kept in fields so that unbind can detach their listeners after nulling every activity field.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.LockableScrollView;
import com.raltania.presentation.R;
import com.raltania.presentation.view.component.MapViewCustom;
import com.raltania.presentation.view.component.StreetViewPanoramaViewCustom;

public class ActivityEstateDetails_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws.
   */
  private ActivityEstateDetails target;

  private View view2131361994;

  private View view2131361986;

  private View view2131362026;

  @UiThread
  public ActivityEstateDetails_ViewBinding(ActivityEstateDetails target) {
    // Searches the whole window hierarchy, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityEstateDetails_ViewBinding(final ActivityEstateDetails target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field description in the message, if the id is absent or
    // the view has another type.
    target.textToolbar = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textToolbar'", TextView.class);
    target.textProposalType = Utils.findRequiredViewAsType(source, R.id.text_estate_proposal_type, "field 'textProposalType'", TextView.class);
    target.textEstateTitle = Utils.findRequiredViewAsType(source, R.id.text_estate_title, "field 'textEstateTitle'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_estate_address, "field 'textAddress'", TextView.class);
    target.textPriceRange = Utils.findRequiredViewAsType(source, R.id.text_estate_price, "field 'textPriceRange'", TextView.class);
    target.textMaxPrice = Utils.findRequiredViewAsType(source, R.id.text_estate_max_price, "field 'textMaxPrice'", TextView.class);
    target.imageEstate = Utils.findRequiredViewAsType(source, R.id.image_estate, "field 'imageEstate'", ImageView.class);
    target.textEstateType = Utils.findRequiredViewAsType(source, R.id.text_type_value, "field 'textEstateType'", TextView.class);
    target.textSize = Utils.findRequiredViewAsType(source, R.id.text_size_value, "field 'textSize'", TextView.class);
    target.recyclerViewAmenities = Utils.findRequiredViewAsType(source, R.id.recycler_amenities_details, "field 'recyclerViewAmenities'", RecyclerView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_about, "field 'textDescription'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_estate_details, "field 'mapView'", MapViewCustom.class);
    target.streetView = Utils.findRequiredViewAsType(source, R.id.street_view_panorama, "field 'streetView'", StreetViewPanoramaViewCustom.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", LockableScrollView.class);
    target.mapOverlay = Utils.findRequiredViewAsType(source, R.id.map_overlay, "field 'mapOverlay'", ConstraintLayout.class);
    // Kept as a plain View without a cast, because the activity field is typed View.
    target.segmentAmenities = Utils.findRequiredView(source, R.id.segment_amenities, "field 'segmentAmenities'");
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
    // This one view serves both as the imageDelete field and as the target of the delete click
    // handler.
    view = Utils.findRequiredView(source, R.id.image_delete, "field 'imageDelete'");
    target.imageDelete = Utils.castView(view, R.id.image_delete, "field 'imageDelete'", ImageView.class);
    view2131361994 = view;
    // Debounced so that rapid repeated taps do not call deleteClicked several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteClicked(clicked);
      }
    });
    // The back arrow and share icon have handlers only and no activity field, so they are kept
    // here solely to remove their listeners later.
    view = Utils.findRequiredView(source, R.id.image_back_arrow, "method 'backArrowClicked'");
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backArrowClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_share, "method 'shareClicked'");
    view2131362026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEstateDetails target = this.target;
    // Guards against unbinding twice, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textToolbar = null;
    target.textProposalType = null;
    target.textEstateTitle = null;
    target.textAddress = null;
    target.textPriceRange = null;
    target.textMaxPrice = null;
    target.imageEstate = null;
    target.textEstateType = null;
    target.textSize = null;
    target.recyclerViewAmenities = null;
    target.textDescription = null;
    target.mapView = null;
    target.streetView = null;
    target.scrollView = null;
    target.mapOverlay = null;
    target.segmentAmenities = null;
    target.bottomLayout = null;
    target.imageDelete = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity as final
    // target.
    view2131361994.setOnClickListener(null);
    view2131361994 = null;
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
    view2131362026.setOnClickListener(null);
    view2131362026 = null;
  }
}
