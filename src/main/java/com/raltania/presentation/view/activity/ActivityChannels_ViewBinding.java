/*
 * Links an ActivityChannels to its layout. It fills the recycler view, swipe-refresh and
 * empty-state container fields, and attaches click listeners for creating proposals, browsing
 * proposals and the back arrow. Each clicked view is kept in its own field so unbind can detach it
 * later. unbind works once and throws on a repeat.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class ActivityChannels_ViewBinding implements Unbinder {
  private ActivityChannels target;

  private View view2131361848;

  private View view2131361898;

  private View view2131361986;

  @UiThread
  public ActivityChannels_ViewBinding(ActivityChannels target) {
    // When no source is passed, the decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityChannels_ViewBinding(final ActivityChannels target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.noChannelsContainer = Utils.findRequiredViewAsType(source, R.id.no_channels_container, "field 'noChannelsContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.create_proposals_buttons, "method 'createProposalOnClick'");
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // createProposalOnClick and browseProposalOnClick take no view, so the clicked view is not
        // passed on; backArrowClicked receives it below.
        target.createProposalOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_proposals_buttons, "method 'browseProposalOnClick'");
    view2131361848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseProposalOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_arrow, "method 'backArrowClicked'");
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backArrowClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared, and the null check
    // makes a second unbind fail at once.
    ActivityChannels target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.noChannelsContainer = null;

    // Listeners are removed from all three clickable views so none can call into the activity
    // after unbinding.
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
    view2131361848.setOnClickListener(null);
    view2131361848 = null;
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
  }
}
