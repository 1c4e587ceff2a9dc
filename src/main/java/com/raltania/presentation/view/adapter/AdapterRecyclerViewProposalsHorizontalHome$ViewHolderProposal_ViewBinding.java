/*
 * Looks up the four views of the home adapter's ViewHolderProposal and stores them in the holder's
 * fields, then sets them back to null on unbind.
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

public class AdapterRecyclerViewProposalsHorizontalHome$ViewHolderProposal_ViewBinding implements Unbinder {
  private AdapterRecyclerViewProposalsHorizontalHome.ViewHolderProposal target;

  @UiThread
  public AdapterRecyclerViewProposalsHorizontalHome$ViewHolderProposal_ViewBinding(
      AdapterRecyclerViewProposalsHorizontalHome.ViewHolderProposal target, View source) {
    this.target = target;

    // If source lacks the id or the view has another type, the lookup fails with an error naming
    // the field, so the item layout must contain all four ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.image_real_estate, "field 'image'", ImageView.class);
    target.textCaption = Utils.findRequiredViewAsType(source, R.id.text_caption, "field 'textCaption'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textAddress'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRecyclerViewProposalsHorizontalHome.ViewHolderProposal target = this.target;
    // Because target was cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.textCaption = null;
    target.textAddress = null;
    target.textPrice = null;
  }
}
