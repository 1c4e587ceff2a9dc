/*
 * Connects FragmentLogin's email field, password field and arrow image to its fields, with the
 * arrow's clicks going through a debounced listener to onViewClickedArrowNext. unbind nulls those
 * fields and detaches the listener, and it throws if called twice.
 */
package com.raltania.presentation.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class FragmentLogin_ViewBinding implements Unbinder {
  private FragmentLogin target;

  private View arrowNextView;

  @UiThread
  public FragmentLogin_ViewBinding(final FragmentLogin target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and checks its type in one step, throwing if either
    // the id or the EditText type does not match.
    target.editEmailLogin = Utils.findRequiredViewAsType(source, R.id.edit_email_login, "field 'editEmailLogin'", EditText.class);
    target.editPasswordLogin = Utils.findRequiredViewAsType(source, R.id.edit_password_login, "field 'editPasswordLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_arrow_next, "field 'imageArrowNext' and method 'onViewClickedArrowNext'");
    target.imageArrowNext = Utils.castView(view, R.id.image_arrow_next, "field 'imageArrowNext'", ImageView.class);
    // Only the arrow has a listener, so it is the only view this binding keeps for unbind.
    arrowNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedArrowNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLogin target = this.target;
    // Guards against a repeated unbind, which would otherwise call setOnClickListener on a nulled
    // view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmailLogin = null;
    target.editPasswordLogin = null;
    target.imageArrowNext = null;

    arrowNextView.setOnClickListener(null);
    arrowNextView = null;
  }
}
