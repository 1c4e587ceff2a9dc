/*
 * Butter Knife binding for FragmentMaps. The constructor finds each required view in source,
 * failing if one is missing or of the wrong type, and keeps the button view so unbind can detach
 * its listener. unbind works once: target is cleared first, so a second call throws
 * IllegalStateException.
 */
package com.raltania.presentation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.raltania.presentation.R;

/**
 * Wires FragmentMaps' map view and its locate button, whose click calls locateUserClicked; unbind
 * undoes each step.
 */
public class FragmentMaps_ViewBinding implements Unbinder {
  private FragmentMaps target;

  private View view2131362027;

  @UiThread
  public FragmentMaps_ViewBinding(final FragmentMaps target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view_google, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.locate_user_button, "field 'locateUserButton' and method 'locateUserClicked'");
    target.locateUserButton = Utils.castView(view, R.id.locate_user_button, "field 'locateUserButton'", ImageButton.class);
    view2131362027 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run again
    // after an accepted one, so rapid taps call locateUserClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.locateUserClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMaps target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.locateUserButton = null;

    view2131362027.setOnClickListener(null);
    view2131362027 = null;
  }
}
