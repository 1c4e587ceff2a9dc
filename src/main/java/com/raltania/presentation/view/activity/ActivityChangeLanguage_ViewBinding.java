/*
 * Fills the toolbarTitle and fragmentContainer fields of an ActivityChangeLanguage from its layout
 * and sends back-arrow clicks to backArrowClicked. unbind reverses this once: it nulls both
 * fields, removes the click listener and drops the target, so a second call throws.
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

public class ActivityChangeLanguage_ViewBinding implements Unbinder {
  private ActivityChangeLanguage target;

  private View view2131361986;

  @UiThread
  public ActivityChangeLanguage_ViewBinding(ActivityChangeLanguage target) {
    // Without an explicit source, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityChangeLanguage_ViewBinding(final ActivityChangeLanguage target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", ConstraintLayout.class);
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
    ActivityChangeLanguage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.fragmentContainer = null;

    // Removing the listener keeps the view from calling back into the released activity.
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
  }
}
