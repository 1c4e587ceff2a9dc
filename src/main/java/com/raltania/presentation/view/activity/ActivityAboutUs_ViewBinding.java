/*
 * Connects an ActivityAboutUs to its layout. The constructor fills the activity's view fields and
 * routes back-arrow clicks to backArrowClicked. It keeps the clicked view so unbind can detach its
 * listener and clear the fields again.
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

public class ActivityAboutUs_ViewBinding implements Unbinder {
  private ActivityAboutUs target;

  private View view2131361986;

  @UiThread
  public ActivityAboutUs_ViewBinding(ActivityAboutUs target) {
    // With no source view given, the lookup runs over the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAboutUs_ViewBinding(final ActivityAboutUs target, View source) {
    this.target = target;

    View view;
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textToolbarTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_fragment, "field 'container'", ConstraintLayout.class);
    // Clicks go through a DebouncingOnClickListener, which drops repeated clicks that arrive in
    // quick succession.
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
    ActivityAboutUs target = this.target;
    // Unbind may run only once; a second call finds target cleared and throws. Keeping target in a
    // local lets its fields be nulled after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textToolbarTitle = null;
    target.container = null;

    view2131361986.setOnClickListener(null);
    view2131361986 = null;
  }
}
