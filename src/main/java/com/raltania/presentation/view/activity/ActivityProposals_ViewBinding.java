/*
 * Ties an ActivityProposals to its inflated layout. The constructor finds the toolbar title and
 * fragment container by id and writes them into the activity's fields. It then gives the
 * back-arrow view a click listener that calls backArrowClicked. unbind undoes this once: it clears
 * those fields and detaches the listener from the kept back-arrow view, and a second call throws
 * IllegalStateException.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class ActivityProposals_ViewBinding implements Unbinder {
  private ActivityProposals target;

  /**
   * Kept only so unbind can remove the click listener from this exact view.
   */
  private View view2131361986;

  @UiThread
  public ActivityProposals_ViewBinding(ActivityProposals target) {
    // Searches from the window's decor view, so setContentView must already have run, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityProposals_ViewBinding(final ActivityProposals target, View source) {
    this.target = target;

    View view;
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textToolbarTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_fragment, "field 'container'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back_arrow, "method 'backArrowClicked'");
    view2131361986 = view;
    // The debouncing listener drops rapid repeat taps, so backArrowClicked is not run twice for
    // one quick double tap.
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
    ActivityProposals target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textToolbarTitle = null;
    target.container = null;

    view2131361986.setOnClickListener(null);
    view2131361986 = null;
  }
}
