/*
 * Connects FragmentChangeLanguage to its inflated layout. The constructor looks up each view by
 * id, stores the three radio buttons in the fragment's fields and attaches click listeners that
 * forward to chooseLanguageClicked or changeLanguageClicked. Each view given a listener is also
 * kept in a view2131… field, so unbind can detach the listener and drop the reference. unbind can
 * run only once; a second call throws.
 */
package com.raltania.presentation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class FragmentChangeLanguage_ViewBinding implements Unbinder {
  private FragmentChangeLanguage target;

  /**
   * view2131362137 and the next three fields hold the Poland, French, English and confirm views,
   * in that order, and are used only to detach listeners in unbind.
   */
  private View view2131362137;

  private View view2131361950;

  private View view2131361930;

  private View view2131361870;

  @UiThread
  public FragmentChangeLanguage_ViewBinding(final FragmentChangeLanguage target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id; castView then
    // checks that the view is a RadioButton.
    view = Utils.findRequiredView(source, R.id.poland_language_check, "field 'polandLanguageCheck' and method 'chooseLanguageClicked'");
    target.polandLanguageCheck = Utils.castView(view, R.id.poland_language_check, "field 'polandLanguageCheck'", RadioButton.class);
    view2131362137 = view;
    // The clicked view is passed on, so chooseLanguageClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseLanguageClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.french_language_check, "field 'frenchLanguageCheck' and method 'chooseLanguageClicked'");
    target.frenchLanguageCheck = Utils.castView(view, R.id.french_language_check, "field 'frenchLanguageCheck'", RadioButton.class);
    view2131361950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseLanguageClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.english_language_check, "field 'englishLanguageCheck' and method 'chooseLanguageClicked'");
    target.englishLanguageCheck = Utils.castView(view, R.id.english_language_check, "field 'englishLanguageCheck'", RadioButton.class);
    view2131361930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseLanguageClicked(clicked);
      }
    });
    // The confirm button gets a listener but no field, since the fragment only handles its click.
    view = Utils.findRequiredView(source, R.id.change_language_confirm, "method 'changeLanguageClicked'");
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeLanguageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentChangeLanguage target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.polandLanguageCheck = null;
    target.frenchLanguageCheck = null;
    target.englishLanguageCheck = null;

    // Detaching the listeners means a click after unbind no longer calls into the fragment whose
    // fields were just nulled.
    view2131362137.setOnClickListener(null);
    view2131362137 = null;
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
    view2131361930.setOnClickListener(null);
    view2131361930 = null;
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
  }
}
