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

public class ActivityPublicProfile_ViewBinding implements Unbinder {
  private ActivityPublicProfile target;

  /**
   * Kept only so unbind can take the listener off the back-arrow view.
   */
  private View view2131361986;

  @UiThread
  public ActivityPublicProfile_ViewBinding(ActivityPublicProfile target) {
    // Searches the decor view, which holds the content set in ActivityPublicProfile.onCreate
    // before ButterKnife.bind runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPublicProfile_ViewBinding(final ActivityPublicProfile target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textToolbarTitle'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textName'", TextView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", TextView.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageAvatar'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_user_info, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // The back arrow is looked up without a type because it is only needed as a click target, not
    // stored in a field.
    view = Utils.findRequiredView(source, R.id.image_back_arrow, "method 'backArrowClicked'");
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backArrowClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPublicProfile target = this.target;
    // Clearing target first makes a second unbind throw instead of dereferencing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textToolbarTitle = null;
    target.textName = null;
    target.textLocation = null;
    target.imageAvatar = null;
    target.recyclerView = null;
    target.tabLayout = null;
    target.pager = null;

    view2131361986.setOnClickListener(null);
    view2131361986 = null;
  }
}
