/*
 * Wires the two buttons of an ActivityAuthenticationStatus screen: the check-email text goes to
 * buttonClicked and the go-back text to backClicked. Both views are kept in fields so unbind can
 * remove their listeners. No view fields of the activity are set or cleared here.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class ActivityAuthenticationStatus_ViewBinding implements Unbinder {
  private ActivityAuthenticationStatus target;

  private View view2131362244;

  private View view2131362261;

  @UiThread
  public ActivityAuthenticationStatus_ViewBinding(ActivityAuthenticationStatus target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAuthenticationStatus_ViewBinding(final ActivityAuthenticationStatus target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the bound method in its
    // message.
    view = Utils.findRequiredView(source, R.id.text_check_email_button, "method 'buttonClicked'");
    view2131362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_go_back_button, "method 'backClicked'");
    view2131362261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners stops later clicks from reaching the released activity.
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131362261.setOnClickListener(null);
    view2131362261 = null;
  }
}
