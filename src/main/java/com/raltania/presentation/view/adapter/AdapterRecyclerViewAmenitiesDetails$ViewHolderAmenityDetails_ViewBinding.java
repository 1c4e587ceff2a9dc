/*
 * Looks up the R.id.text_amenity TextView inside a row's root view and stores it in an amenity
 * view holder's textAmenity field, then clears that field on unbind. The constructor must run
 * before unbind, and unbind works only once.
 */
package com.raltania.presentation.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class AdapterRecyclerViewAmenitiesDetails$ViewHolderAmenityDetails_ViewBinding implements Unbinder {
  private AdapterRecyclerViewAmenitiesDetails.ViewHolderAmenityDetails target;

  @UiThread
  public AdapterRecyclerViewAmenitiesDetails$ViewHolderAmenityDetails_ViewBinding(
      AdapterRecyclerViewAmenitiesDetails.ViewHolderAmenityDetails target, View source) {
    this.target = target;

    // Lookup and type check happen here, when the holder is built, so a layout without a TextView
    // at this id fails at this point rather than later in setText.
    target.textAmenity = Utils.findRequiredViewAsType(source, R.id.text_amenity, "field 'textAmenity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRecyclerViewAmenitiesDetails.ViewHolderAmenityDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field means a second unbind call hits the check above and
    // throws IllegalStateException.
    this.target = null;

    target.textAmenity = null;
  }
}
