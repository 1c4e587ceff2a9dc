/*
 * Binds the image, message and time views of an interlocutor message row to a
 * ViewHolderInterlocutor and sends clicks on the image to that holder's imageClicked. The image
 * view is also kept in view2131361980 so that unbind can detach its listener. unbind clears the
 * three fields, removes the listener and then drops the view, and it throws if it is called twice.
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

public class AdapterRecyclerViewMessages$ViewHolderInterlocutor_ViewBinding implements Unbinder {
  private AdapterRecyclerViewMessages.ViewHolderInterlocutor target;

  private View view2131361980;

  @UiThread
  public AdapterRecyclerViewMessages$ViewHolderInterlocutor_ViewBinding(
      final AdapterRecyclerViewMessages.ViewHolderInterlocutor target, View source) {
    this.target = target;

    View view;
    // An untyped lookup followed by castView keeps the plain View for the listener and the
    // view2131361980 field while the holder gets the ImageView.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'imageClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131361980 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls imageClicked once.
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
    AdapterRecyclerViewMessages.ViewHolderInterlocutor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.messageTextView = null;
    target.timeTextView = null;

    // The listener closes over target, so removing it stops the row from holding on to the unbound
    // holder.
    view2131361980.setOnClickListener(null);
    view2131361980 = null;
  }
}
