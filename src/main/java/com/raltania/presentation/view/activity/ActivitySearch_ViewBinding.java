/*
 * Ties an ActivitySearch to its layout. The constructor finds the search view, back overlay, tab
 * layout and pager by id and stores them in the activity's fields. No click handlers are
 * registered here, because ActivitySearch attaches its own listeners in setupSearchView. unbind
 * clears the four fields once; calling it again throws.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class ActivitySearch_ViewBinding implements Unbinder {
  private ActivitySearch target;

  @UiThread
  public ActivitySearch_ViewBinding(ActivitySearch target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySearch_ViewBinding(ActivitySearch target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchView'", SearchView.class);
    // The overlay is stored as a plain View, so it needs no type check.
    target.overlayIconBack = Utils.findRequiredView(source, R.id.icon_back_overlay, "field 'overlayIconBack'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySearch target = this.target;
    // target is cleared before the fields, so a repeat call fails straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.overlayIconBack = null;
    target.tabLayout = null;
    target.pager = null;
  }
}
