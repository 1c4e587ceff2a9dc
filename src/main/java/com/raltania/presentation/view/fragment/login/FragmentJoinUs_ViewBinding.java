/*
 * Binds the two name fields and the next arrow of FragmentJoinUs, and routes debounced arrow
 * clicks to onViewClicked. unbind clears the fields and the listener, and it can succeed only
 * once.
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

public class FragmentJoinUs_ViewBinding implements Unbinder {
  private FragmentJoinUs target;

  /**
   * Arrow view that carries the click listener; it is kept so unbind can detach the listener.
   */
  private View view2131361985;

  @UiThread
  public FragmentJoinUs_ViewBinding(final FragmentJoinUs target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view is not an EditText.
    target.editFirstName = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'editFirstName'", EditText.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'editLastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_arrow_next, "field 'imageArrowNext' and method 'onViewClicked'");
    target.imageArrowNext = Utils.castView(view, R.id.image_arrow_next, "field 'imageArrowNext'", ImageView.class);
    view2131361985 = view;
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
    FragmentJoinUs target = this.target;
    // A second call throws because the first call nulled target; FragmentJoinUs calls unbind once,
    // in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFirstName = null;
    target.editLastName = null;
    target.imageArrowNext = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
  }
}
