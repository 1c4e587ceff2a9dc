/*
 * Ties an OnBoardActivity to its layout. The pager and tab layout are looked up by id. The Skip
 * and Next/Finish views are each stored as a TextView field and also given a debouncing click
 * listener that calls skipClicked or nextFinishClicked. unbind, allowed once, clears the four
 * fields and removes both listeners.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;
import com.raltania.presentation.view.component.ViewPagerOnBoard;

public class OnBoardActivity_ViewBinding implements Unbinder {
  private OnBoardActivity target;

  /**
   * Kept so unbind can detach the Skip listener.
   */
  private View view2131362286;

  /**
   * Kept so unbind can detach the Next/Finish listener.
   */
  private View view2131362284;

  @UiThread
  public OnBoardActivity_ViewBinding(OnBoardActivity target) {
    // Searches from the decor view, so setContentView in onCreate must run before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnBoardActivity_ViewBinding(final OnBoardActivity target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager_on_board, "field 'pager'", ViewPagerOnBoard.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_on_board, "field 'tabLayout'", TabLayout.class);
    // One lookup serves both the field and the click handler. castView then checks the view is a
    // TextView and throws, naming the field, if not.
    view = Utils.findRequiredView(source, R.id.text_on_board_skip, "field 'textSkip' and method 'skipClicked'");
    target.textSkip = Utils.castView(view, R.id.text_on_board_skip, "field 'textSkip'", TextView.class);
    view2131362286 = view;
    // Repeat taps arriving too quickly are dropped, which adds to the scroll-state disabling done
    // in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.skipClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_on_board_next_finish, "field 'textNextFinish' and method 'nextFinishClicked'");
    target.textNextFinish = Utils.castView(view, R.id.text_on_board_next_finish, "field 'textNextFinish'", TextView.class);
    view2131362284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nextFinishClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardActivity target = this.target;
    // A second unbind throws here rather than calling setOnClickListener on the already-cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
    target.textSkip = null;
    target.textNextFinish = null;

    view2131362286.setOnClickListener(null);
    view2131362286 = null;
    view2131362284.setOnClickListener(null);
    view2131362284 = null;
  }
}
