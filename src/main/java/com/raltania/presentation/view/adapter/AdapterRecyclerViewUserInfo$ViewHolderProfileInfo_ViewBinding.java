/*
 * Finds the icon and text views of a ViewHolderProfileInfo in its item view and stores them in the
 * holder's fields, then sets them back to null on unbind.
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

public class AdapterRecyclerViewUserInfo$ViewHolderProfileInfo_ViewBinding implements Unbinder {
  private AdapterRecyclerViewUserInfo.ViewHolderProfileInfo target;

  @UiThread
  public AdapterRecyclerViewUserInfo$ViewHolderProfileInfo_ViewBinding(
      AdapterRecyclerViewUserInfo.ViewHolderProfileInfo target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if source lacks the id or the view has
    // another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image_info, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRecyclerViewUserInfo.ViewHolderProfileInfo target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
  }
}
