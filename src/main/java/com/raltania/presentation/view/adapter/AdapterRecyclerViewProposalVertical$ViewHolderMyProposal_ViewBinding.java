/*
 * Looks up the seven views of a ViewHolderMyProposal in its item view and stores them in the
 * holder's fields, then clears them again on unbind. The constructor must run before the adapter
 * reads the holder's fields, and unbind may be called only once per instance.
 */
package com.raltania.presentation.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class AdapterRecyclerViewProposalVertical$ViewHolderMyProposal_ViewBinding implements Unbinder {
  private AdapterRecyclerViewProposalVertical.ViewHolderMyProposal target;

  @UiThread
  public AdapterRecyclerViewProposalVertical$ViewHolderMyProposal_ViewBinding(
      AdapterRecyclerViewProposalVertical.ViewHolderMyProposal target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from source or the
    // view has a different type, so the item layout must contain all seven ids, including
    // text_status and image_status.
    target.image = Utils.findRequiredViewAsType(source, R.id.image_real_estate, "field 'image'", ImageView.class);
    target.textCaption = Utils.findRequiredViewAsType(source, R.id.text_caption, "field 'textCaption'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textAddress'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textSubPrice = Utils.findRequiredViewAsType(source, R.id.text_max_price, "field 'textSubPrice'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.imageStatus = Utils.findRequiredViewAsType(source, R.id.image_status, "field 'imageStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRecyclerViewProposalVertical.ViewHolderMyProposal target = this.target;
    // Because target is cleared on the first call, a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.textCaption = null;
    target.textAddress = null;
    target.textPrice = null;
    target.textSubPrice = null;
    target.textStatus = null;
    target.imageStatus = null;
  }
}
