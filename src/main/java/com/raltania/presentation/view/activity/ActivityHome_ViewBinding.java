/*
 * Connects the home screen's layout views to the fields of an ActivityHome and routes clicks on
 * seven of them to its handler methods. The constructor looks up each view by resource id in the
 * given source view and casts it where the field has a narrower type. It stores the view on the
 * target, and for each clickable view it also keeps the view in a private field and attaches a
 * debouncing listener. unbind reverses this and can run only once: it nulls every field it set on
 * the target and detaches each stored listener, so the activity no longer holds the layout
 * afterwards.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;
import com.raltania.presentation.view.component.AdjustableScrollDurationViewPager;

public class ActivityHome_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ActivityHome target;

  /**
   * This and the other view fields below each keep one clickable view so unbind can remove its
   * listener; all are null after unbind.
   */
  private View view2131362009;

  private View view2131362023;

  private View view2131362295;

  private View view2131362298;

  private View view2131361981;

  private View view2131362319;

  private View view2131361829;

  @UiThread
  public ActivityHome_ViewBinding(ActivityHome target) {
    // Without an explicit source, views are searched from the window's decor view, so the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityHome_ViewBinding(final ActivityHome target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying this description when the id is absent from
    // the layout, so a layout missing any bound id breaks construction instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.image_menu_icon, "field 'imageMenuIcon' and method 'openDrawer'");
    // castView checks the found view against ImageView and fails with the field description on a
    // mismatch.
    target.imageMenuIcon = Utils.castView(view, R.id.image_menu_icon, "field 'imageMenuIcon'", ImageView.class);
    view2131362009 = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread re-enables it after the current click, so a rapid double tap calls
    // openDrawer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so openDrawer receives the menu icon itself.
        target.openDrawer(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in a private
    // field, since unbind has no listener to remove from them.
    target.imageNewMessageHome = Utils.findRequiredViewAsType(source, R.id.image_notifications_home_menu, "field 'imageNewMessageHome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_search_icon, "field 'imageSearchIcon' and method 'searchIconClicked'");
    target.imageSearchIcon = Utils.castView(view, R.id.image_search_icon, "field 'imageSearchIcon'", ImageView.class);
    view2131362023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchIconClicked(p0);
      }
    });
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view_home, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.textLoginLogout = Utils.findRequiredViewAsType(source, R.id.text_login_logout, "field 'textLoginLogout'", TextView.class);
    // The view at this id must be an AdjustableScrollDurationViewPager; a plain ViewPager fails
    // the type check.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager_home, "field 'pager'", AdjustableScrollDurationViewPager.class);
    view = Utils.findRequiredView(source, R.id.text_purchase_proposals, "field 'textPurchaseProposals' and method 'tabPurchaseProposalsClicked'");
    target.textPurchaseProposals = Utils.castView(view, R.id.text_purchase_proposals, "field 'textPurchaseProposals'", TextView.class);
    view2131362295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabPurchaseProposalsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_rental_proposals, "field 'textRentalProposals' and method 'tabRentalProposalsClicked'");
    target.textRentalProposals = Utils.castView(view, R.id.text_rental_proposals, "field 'textRentalProposals'", TextView.class);
    view2131362298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabRentalProposalsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add_and_close, "field 'imageAddAndClose' and method 'imageAddAndCloseClicked'");
    target.imageAddAndClose = Utils.castView(view, R.id.image_add_and_close, "field 'imageAddAndClose'", FloatingActionButton.class);
    view2131361981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageAddAndCloseClicked(p0);
      }
    });
    // containerLists and containerDetails are plain View fields, so no cast is applied.
    target.containerLists = Utils.findRequiredView(source, R.id.container_view_pager, "field 'containerLists'");
    target.containerDetails = Utils.findRequiredView(source, R.id.container_marker_details, "field 'containerDetails'");
    target.containerMaps = Utils.findRequiredViewAsType(source, R.id.container_fragment_maps, "field 'containerMaps'", ConstraintLayout.class);
    target.imageEstate = Utils.findRequiredViewAsType(source, R.id.image_real_estate, "field 'imageEstate'", ImageView.class);
    target.textProposalType = Utils.findRequiredViewAsType(source, R.id.text_proposal_type, "field 'textProposalType'", TextView.class);
    target.textCaption = Utils.findRequiredViewAsType(source, R.id.text_caption, "field 'textCaption'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textAddress'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textMaxPrice = Utils.findRequiredViewAsType(source, R.id.text_max_price, "field 'textMaxPrice'", TextView.class);
    // The found view is assigned directly because textFullDetails, like advancedSearch below, is a
    // plain View field.
    view = Utils.findRequiredView(source, R.id.text_view_full_details, "field 'textFullDetails' and method 'fullDetailsClicked'");
    target.textFullDetails = view;
    view2131362319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullDetailsClicked(p0);
      }
    });
    target.searchFragmentContainer = Utils.findRequiredView(source, R.id.search_container, "field 'searchFragmentContainer'");
    view = Utils.findRequiredView(source, R.id.advanced_search, "field 'advancedSearch' and method 'advancedSearchIconClicked'");
    target.advancedSearch = view;
    view2131361829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advancedSearchIconClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHome target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so any later call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views; code in the activity that
    // reads them after unbind sees null.
    target.imageMenuIcon = null;
    target.imageNewMessageHome = null;
    target.imageSearchIcon = null;
    target.navigationView = null;
    target.drawer = null;
    target.textLoginLogout = null;
    target.pager = null;
    target.textPurchaseProposals = null;
    target.textRentalProposals = null;
    target.imageAddAndClose = null;
    target.containerLists = null;
    target.containerDetails = null;
    target.containerMaps = null;
    target.imageEstate = null;
    target.textProposalType = null;
    target.textCaption = null;
    target.textAddress = null;
    target.textPrice = null;
    target.textMaxPrice = null;
    target.textFullDetails = null;
    target.searchFragmentContainer = null;
    target.advancedSearch = null;

    // Listeners are removed from each stored view so the views stop referencing the anonymous
    // listeners, which capture target; the stored views are then released as well.
    view2131362009.setOnClickListener(null);
    view2131362009 = null;
    view2131362023.setOnClickListener(null);
    view2131362023 = null;
    view2131362295.setOnClickListener(null);
    view2131362295 = null;
    view2131362298.setOnClickListener(null);
    view2131362298 = null;
    view2131361981.setOnClickListener(null);
    view2131361981 = null;
    view2131362319.setOnClickListener(null);
    view2131362319 = null;
    view2131361829.setOnClickListener(null);
    view2131361829 = null;
  }
}
