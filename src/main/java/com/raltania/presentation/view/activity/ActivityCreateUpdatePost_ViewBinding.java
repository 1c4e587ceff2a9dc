/*
 * Connects ActivityCreateUpdatePost's view fields and its two click handlers to the views found
 * under a root view, and disconnects them again in unbind. The constructor looks up each required
 * view by id and assigns it to the activity. It keeps the two clickable views in fields so unbind
 * can remove their listeners. unbind may run only once, because a second call throws.
 */
package com.raltania.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltania.presentation.R;

public class ActivityCreateUpdatePost_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ActivityCreateUpdatePost target;

  private View view2131361988;

  private View view2131361986;

  @UiThread
  public ActivityCreateUpdatePost_ViewBinding(ActivityCreateUpdatePost target) {
    // Searches the whole window's decor view, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCreateUpdatePost_ViewBinding(final ActivityCreateUpdatePost target, View source) {
    this.target = target;

    View view;
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textToolbarTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.container = Utils.findRequiredView(source, R.id.container_fragments_create_post, "field 'container'");
    // The cancel image is looked up once and serves both as a field and as a click source, so the
    // failure message names both uses.
    view = Utils.findRequiredView(source, R.id.image_cancel, "field 'imageCancel' and method 'cancelCreatePost'");
    target.imageCancel = Utils.castView(view, R.id.image_cancel, "field 'imageCancel'", ImageView.class);
    view2131361988 = view;
    // The debouncing listener ignores rapid repeat clicks, so cancelCreatePost is not run twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelCreatePost();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_arrow, "method 'backArrowClicked'");
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backArrowClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCreateUpdatePost target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textToolbarTitle = null;
    target.progressBar = null;
    target.container = null;
    target.imageCancel = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    view2131361988.setOnClickListener(null);
    view2131361988 = null;
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
  }
}
