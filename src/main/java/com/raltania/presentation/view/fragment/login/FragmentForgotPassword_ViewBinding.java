/*
 * Binds the email field and the next arrow of FragmentForgotPassword, and routes debounced arrow
 * clicks to onSubmitButtonClicked. unbind clears the fields and the listener, and it can succeed
 * only once.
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

public class FragmentForgotPassword_ViewBinding implements Unbinder {
  private FragmentForgotPassword target;

  /**
   * Arrow view that carries the click listener; it is kept so unbind can detach the listener.
   */
  private View view2131361985;

  @UiThread
  public FragmentForgotPassword_ViewBinding(final FragmentForgotPassword target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not an EditText.
    target.editEmailLogin = Utils.findRequiredViewAsType(source, R.id.edit_email_login, "field 'editEmailLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_arrow_next, "field 'imageArrowNext' and method 'onSubmitButtonClicked'");
    target.imageArrowNext = Utils.castView(view, R.id.image_arrow_next, "field 'imageArrowNext'", ImageView.class);
    view2131361985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentForgotPassword target = this.target;
    // A second call throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmailLogin = null;
    target.imageArrowNext = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
  }
}
