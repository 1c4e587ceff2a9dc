/*
 * Finds the fragment's four views in the inflated layout and assigns them to its fields. It also
 * attaches debounced click listeners to two of those views, which forward to onViewClicked and
 * onTermsClick. unbind undoes all of this and can succeed only once per binding.
 */
package com.raltania.presentation.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class FragmentCreatePassword_ViewBinding implements Unbinder {
  private FragmentCreatePassword target;

  /**
   * Views carrying click listeners, one for the next arrow and one for the terms text; they are
   * kept so unbind can detach the listeners.
   */
  private View view2131361985;

  private View view2131362239;

  @UiThread
  public FragmentCreatePassword_ViewBinding(final FragmentCreatePassword target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.switchTermsConditions = Utils.findRequiredViewAsType(source, R.id.switch_terms_and_conditions, "field 'switchTermsConditions'", Switch.class);
    // The arrow is both a bound field and a click target, so it is looked up once, cast for the
    // field, and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.image_arrow_next, "field 'imageArrowNext' and method 'onViewClicked'");
    target.imageArrowNext = Utils.castView(view, R.id.image_arrow_next, "field 'imageArrowNext'", ImageView.class);
    view2131361985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.text_application_terms, "method 'onTermsClick'");
    view2131362239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCreatePassword target = this.target;
    // A second call throws because the first call nulled target; FragmentCreatePassword calls
    // unbind once, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPassword = null;
    target.switchTermsConditions = null;
    target.imageArrowNext = null;
    target.webView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
    view2131362239.setOnClickListener(null);
    view2131362239 = null;
  }
}
