/*
 * Connects the login layout's fragment container, toolbar, back arrow and forgot-password text to
 * an ActivityLogin, and routes clicks on the last two to its handlers. The constructor stores the
 * two clickable views so that unbind can detach their listeners after clearing the activity's view
 * fields. unbind can run only once.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class ActivityLogin_ViewBinding implements Unbinder {
  private ActivityLogin target;

  private View view2131361986;

  private View view2131362260;

  @UiThread
  public ActivityLogin_ViewBinding(ActivityLogin target) {
    // Searching from the decor view requires setContentView to have run first, as
    // ActivityLogin.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLogin_ViewBinding(final ActivityLogin target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, so the layout must contain
    // every bound id.
    target.container = Utils.findRequiredView(source, R.id.container_for_fragments, "field 'container'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_login, "field 'toolbar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back_arrow, "field 'imageBackArrow' and method 'onViewClickedBack'");
    target.imageBackArrow = Utils.castView(view, R.id.image_back_arrow, "field 'imageBackArrow'", ImageView.class);
    view2131361986 = view;
    // Debounced, so a rapid double tap on the arrow triggers one back handling instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClickedBack takes no parameter, so the clicked view is not forwarded.
        target.onViewClickedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forgot_password, "field 'textForgotPassword' and method 'onViewClickedForgotPassword'");
    target.textForgotPassword = Utils.castView(view, R.id.text_forgot_password, "field 'textForgotPassword'", TextView.class);
    view2131362260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedForgotPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLogin target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.toolbar = null;
    target.imageBackArrow = null;
    target.textForgotPassword = null;

    view2131361986.setOnClickListener(null);
    view2131361986 = null;
    view2131362260.setOnClickListener(null);
    view2131362260 = null;
  }
}
