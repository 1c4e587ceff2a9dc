/*
 * Binds FragmentYourEmail's email input and arrow image to its fields, and routes arrow clicks
 * through a debounced listener to onViewClicked. unbind nulls those fields and detaches the
 * listener, and it can run only once.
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

public class FragmentYourEmail_ViewBinding implements Unbinder {
  private FragmentYourEmail target;

  private View arrowNextView;

  @UiThread
  public FragmentYourEmail_ViewBinding(final FragmentYourEmail target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks edit_email or that view is not an EditText.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_arrow_next, "field 'imageArrowNext' and method 'onViewClicked'");
    target.imageArrowNext = Utils.castView(view, R.id.image_arrow_next, "field 'imageArrowNext'", ImageView.class);
    // The arrow reference is kept so that unbind can remove its listener.
    arrowNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentYourEmail target = this.target;
    // A repeated unbind fails here, before it reaches the nulled arrowNextView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmail = null;
    target.imageArrowNext = null;

    arrowNextView.setOnClickListener(null);
    arrowNextView = null;
  }
}
