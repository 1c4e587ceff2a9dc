/*
 * Connects ActivityEditProfile's eight view fields and four click handlers to the views under a
 * root view, and undoes this in unbind. Each required view is looked up by id and cast to its
 * field type. The four clickable views are kept in fields so unbind can strip their listeners. The
 * date-of-birth text and the confirm text are both fields and click sources. The back arrow and
 * add-photo image are click sources only.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class ActivityEditProfile_ViewBinding implements Unbinder {
  private ActivityEditProfile target;

  private View view2131362302;

  private View view2131362248;

  private View view2131361986;

  private View view2131361982;

  @UiThread
  public ActivityEditProfile_ViewBinding(ActivityEditProfile target) {
    // Uses the window decor view as the search root, so all ids must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityEditProfile_ViewBinding(final ActivityEditProfile target, View source) {
    this.target = target;

    View view;
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", ImageView.class);
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textToolbarTitle'", TextView.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'spinnerGender'", Spinner.class);
    // The date-of-birth view is looked up once for both its field and its click handler; the
    // message names both so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.text_spinner_date_of_birth, "field 'textSpinnerDateOfBirth' and method 'showDatePickerDialog'");
    target.textSpinnerDateOfBirth = Utils.castView(view, R.id.text_spinner_date_of_birth, "field 'textSpinnerDateOfBirth'", TextView.class);
    view2131362302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePickerDialog(p0);
      }
    });
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // The same view serves as the confirm field and the confirm click target, so it is looked up
    // once.
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'confirmClicked'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    view2131362248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClicked(p0);
      }
    });
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
    // No activity field holds the back arrow; only this binding keeps it, so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.image_back_arrow, "method 'backClicked'");
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked(p0);
      }
    });
    // The add-photo view leads to presenter.addImage through imageProfileClicked and has no field
    // on the activity.
    view = Utils.findRequiredView(source, R.id.image_add_photo, "method 'imageProfileClicked'");
    view2131361982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageProfileClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEditProfile target = this.target;
    // Reaching this line a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageProfile = null;
    target.textToolbarTitle = null;
    target.spinnerGender = null;
    target.textSpinnerDateOfBirth = null;
    target.editEmail = null;
    target.editPhone = null;
    target.textConfirm = null;
    target.textUserName = null;

    // Each listener captures the activity, so clearing them lets the activity be released even if
    // the views outlive it.
    view2131362302.setOnClickListener(null);
    view2131362302 = null;
    view2131362248.setOnClickListener(null);
    view2131362248 = null;
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
    view2131361982.setOnClickListener(null);
    view2131361982 = null;
  }
}
