/*
 * Finds the six views of a channel row by id, casts each to the expected type and stores it in the
 * matching field of an AdapterRecyclerViewChannels.ViewHolderItem. unbind clears all six fields.
 * The constructor must run first, and a second unbind throws, because target is nulled before the
 * fields are cleared.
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
import com.nex3z.notificationbadge.NotificationBadge;

public class AdapterRecyclerViewChannels$ViewHolderItem_ViewBinding implements Unbinder {
  private AdapterRecyclerViewChannels.ViewHolderItem target;

  @UiThread
  public AdapterRecyclerViewChannels$ViewHolderItem_ViewBinding(AdapterRecyclerViewChannels.ViewHolderItem target,
      View source) {
    this.target = target;

    target.interlocutorImage = Utils.findRequiredViewAsType(source, R.id.image_interlocutor, "field 'interlocutorImage'", ImageView.class);
    target.interlocutorName = Utils.findRequiredViewAsType(source, R.id.text_interlocutor_name, "field 'interlocutorName'", TextView.class);
    target.textProposalCaption = Utils.findRequiredViewAsType(source, R.id.text_proposal_caption, "field 'textProposalCaption'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'time'", TextView.class);
    // The count view is cast to NotificationBadge, not TextView, so the layout must use that
    // widget at this id or the type check fails here.
    target.notificationCount = Utils.findRequiredViewAsType(source, R.id.text_notification_count, "field 'notificationCount'", NotificationBadge.class);
    // The field named textLocation takes the view with id text_proposal_address.
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_proposal_address, "field 'textLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRecyclerViewChannels.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first is what makes a repeated unbind detectable by the check above.
    this.target = null;

    target.interlocutorImage = null;
    target.interlocutorName = null;
    target.textProposalCaption = null;
    target.time = null;
    target.notificationCount = null;
    target.textLocation = null;
  }
}
