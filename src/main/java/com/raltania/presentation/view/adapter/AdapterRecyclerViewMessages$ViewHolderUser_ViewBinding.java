/*
 * Does the same wiring for a user message row. It binds image, message and time views to a
 * ViewHolderUser and forwards image clicks to its imageClicked. The image view is kept in
 * view2131361980 so that unbind can remove the click listener after nulling the three fields.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.raltania.presentation.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class AdapterRecyclerViewMessages$ViewHolderUser_ViewBinding implements Unbinder {
  private AdapterRecyclerViewMessages.ViewHolderUser target;

  private View view2131361980;

  @UiThread
  public AdapterRecyclerViewMessages$ViewHolderUser_ViewBinding(
      final AdapterRecyclerViewMessages.ViewHolderUser target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because one missing R.id.image view
    // breaks the field and the click handler together.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'imageClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131361980 = view;
    // Clicks pass through a debouncing listener, so repeated taps close together reach
    // imageClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imageClicked(clickedView);
      }
    });
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRecyclerViewMessages.ViewHolderUser target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.messageTextView = null;
    target.timeTextView = null;

    // The listener must be cleared before view2131361980 is set to null; in the reverse order this
    // line would throw.
    view2131361980.setOnClickListener(null);
    view2131361980 = null;
  }
}
