/*
 * Runs ActivityEditProfile's showChooser only after camera and both storage permissions are held.
 * If they are already granted, the chooser starts at once. Otherwise the request is saved in a
 * static pending field and the system prompt is shown. The activity forwards the prompt's result
 * to onRequestPermissionsResult, which grants the saved request only when the permissions were
 * accepted.
 */
package com.raltania.presentation.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ActivityEditProfilePermissionsDispatcher {
  private static final int REQUEST_SHOWCHOOSER = 0;

  private static final String[] PERMISSION_SHOWCHOOSER = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * One static slot shared across activity instances; a new request overwrites any earlier
   * unanswered one.
   */
  private static GrantableRequest PENDING_SHOWCHOOSER;

  private ActivityEditProfilePermissionsDispatcher() {
  }

  static void showChooserWithPermissionCheck(@NonNull ActivityEditProfile target, Intent intent,
      int requestCode) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCHOOSER)) {
      target.showChooser(intent, requestCode);
    } else {
      PENDING_SHOWCHOOSER = new ActivityEditProfileShowChooserPermissionRequest(target, intent, requestCode);
      // The result arrives through the activity's onRequestPermissionsResult with
      // REQUEST_SHOWCHOOSER, which must match the case below.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCHOOSER, REQUEST_SHOWCHOOSER);
    }
  }

  static void onRequestPermissionsResult(@NonNull ActivityEditProfile target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCHOOSER:
      if (PermissionUtils.verifyPermissions(grantResults) && PENDING_SHOWCHOOSER != null) {
        PENDING_SHOWCHOOSER.grant();
      }
      // Cleared whether or not the permissions were granted, so a denied request is dropped rather
      // than retried.
      PENDING_SHOWCHOOSER = null;
      break;
      default:
      break;
    }
  }

  private final static class ActivityEditProfileShowChooserPermissionRequest implements GrantableRequest {
    /**
     * A weak reference keeps the static pending request from holding a destroyed activity; grant
     * and proceed do nothing if it has been collected.
     */
    private final WeakReference<ActivityEditProfile> weakTarget;

    private final Intent intent;
    private final int requestCode;

    private ActivityEditProfileShowChooserPermissionRequest(@NonNull ActivityEditProfile target, Intent intent,
        int requestCode) {
      this.weakTarget = new WeakReference<ActivityEditProfile>(target);
      this.intent = intent;
      this.requestCode = requestCode;
    }

    @Override
    public void proceed() {
      ActivityEditProfile target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCHOOSER, REQUEST_SHOWCHOOSER);
    }

    @Override
    public void grant() {
      ActivityEditProfile target = weakTarget.get();
      if (target == null) return;
      target.showChooser(intent, requestCode);
    }

    @Override
    public void cancel() {
    }
  }
}
