/*
 * Wires ActivityProfile's seven view fields and its edit-profile and back-arrow clicks to the
 * layout, and unbind undoes both. The clicked views are held here so their listeners can still be
 * removed after the activity's fields are nulled.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class ActivityProfile_ViewBinding implements Unbinder {
  private ActivityProfile target;

  private View viewEditProfile;

  private View viewBackArrow;

  @UiThread
  public ActivityProfile_ViewBinding(ActivityProfile target) {
    // Searches from the decor view, so the layout must already be set when ButterKnife.bind(this)
    // runs in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityProfile_ViewBinding(final ActivityProfile target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout that drops
    // one of these ids fails at bind time rather than at first use.
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textToolbarTitle'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textName'", TextView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", TextView.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageAvatar'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_user_info, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // These two views are only click targets, so they are kept in this object and are not written
    // to the activity.
    view = Utils.findRequiredView(source, R.id.text_edit_profile, "method 'editProfileClicked'");
    viewEditProfile = view;
    // Debouncing drops a tap that comes right after one already handled, so a quick double tap
    // opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfileClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_arrow, "method 'backArrowClicked'");
    viewBackArrow = view;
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
    ActivityProfile target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textToolbarTitle = null;
    target.textName = null;
    target.textLocation = null;
    target.imageAvatar = null;
    target.recyclerView = null;
    target.tabLayout = null;
    target.pager = null;

    // Removing the listeners stops the views from keeping this binding, and through it the
    // activity, reachable.
    viewEditProfile.setOnClickListener(null);
    viewEditProfile = null;
    viewBackArrow.setOnClickListener(null);
    viewBackArrow = null;
  }
}
