/*
 * Binds FragmentLoginJoin's layout views to its fields and click handlers, and undoes that binding
 * later. The constructor finds each view by id, stores it in the fragment field, keeps its own
 * reference and attaches a debounced listener that calls the matching handler. unbind clears the
 * fragment fields, detaches every listener and can run only once.
 */
package com.raltania.presentation.view.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class FragmentLoginJoin_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private FragmentLoginJoin target;

  /**
   * Kept here so that unbind can detach the listeners even after the fragment's own fields are
   * nulled.
   */
  private View facebookLoginView;
  private View instagramIconView;
  private View twitterView;
  private View linkedinView;
  private View joinRaltaniaView;
  private View loginView;
  private View skipThisForNowView;
  private View googleLoginView;

  @UiThread
  public FragmentLoginJoin_ViewBinding(final FragmentLoginJoin target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and handler and appears in that error.
    view = Utils.findRequiredView(source, R.id.text_facebook_login, "field 'textFacebook' and method 'onTextFacebookClicked'");
    // castView checks that the found view is a TextView and reports a type mismatch using the same
    // id and field name.
    target.textFacebook = Utils.castView(view, R.id.text_facebook_login, "field 'textFacebook'", TextView.class);
    facebookLoginView = view;
    // A debouncing listener, so two quick taps in a row do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_instagram_icon, "field 'imageInstagramIcon' and method 'onImageInstagramIconClicked'");
    target.imageInstagramIcon = Utils.castView(view, R.id.image_instagram_icon, "field 'imageInstagramIcon'", ImageView.class);
    instagramIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageInstagramIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_twitter, "field 'imageTwitter' and method 'onImageTwitterClicked'");
    target.imageTwitter = Utils.castView(view, R.id.image_twitter, "field 'imageTwitter'", ImageView.class);
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageTwitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_linkedin, "field 'imageLinkedin' and method 'onImageLinkedinClicked'");
    target.imageLinkedin = Utils.castView(view, R.id.image_linkedin, "field 'imageLinkedin'", ImageView.class);
    linkedinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageLinkedinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_join_raltania, "field 'textJoinRaltania' and method 'onTextJoinRaltaniaClicked'");
    target.textJoinRaltania = Utils.castView(view, R.id.text_join_raltania, "field 'textJoinRaltania'", TextView.class);
    joinRaltaniaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextJoinRaltaniaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_login, "field 'textLogin' and method 'onTextLoginClicked'");
    target.textLogin = Utils.castView(view, R.id.text_login, "field 'textLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_skip_this_for_now, "field 'textSkipThisForNow' and method 'onTextSkipThisForNowClicked'");
    target.textSkipThisForNow = Utils.castView(view, R.id.text_skip_this_for_now, "field 'textSkipThisForNow'", TextView.class);
    skipThisForNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextSkipThisForNowClicked();
      }
    });
    // The Google view has no field in the fragment, only a click handler, so this binding holds
    // its only reference.
    view = Utils.findRequiredView(source, R.id.text_google_login, "method 'onTextGoogleClicked'");
    googleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextGoogleClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLoginJoin target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.textFacebook = null;
    target.imageInstagramIcon = null;
    target.imageTwitter = null;
    target.imageLinkedin = null;
    target.textJoinRaltania = null;
    target.textLogin = null;
    target.textSkipThisForNow = null;

    // Detaching the listeners stops the views from keeping this binding and the fragment reachable
    // through the listener closures.
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
    instagramIconView.setOnClickListener(null);
    instagramIconView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    linkedinView.setOnClickListener(null);
    linkedinView = null;
    joinRaltaniaView.setOnClickListener(null);
    joinRaltaniaView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    skipThisForNowView.setOnClickListener(null);
    skipThisForNowView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
  }
}
