/*
 * Puts locateUser behind the fine location permission. locateUserWithPermissionCheck calls it at
 * once when the permission is held and otherwise asks the system. onRequestPermissionsResult calls
 * it only when the answer for request code 2 grants the permission; other codes are ignored.
 */
package com.raltania.presentation.view.fragment;

import permissions.dispatcher.PermissionUtils;

final class FragmentMapsPermissionsDispatcher {
    private static final int REQUEST_LOCATEUSER = 2;
    private static final String[] PERMISSION_LOCATEUSER = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    private FragmentMapsPermissionsDispatcher() {
    }

    static void locateUserWithPermissionCheck(FragmentMaps target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_LOCATEUSER)) {
            target.locateUser();
        } else {
            // The answer comes back through FragmentMaps.onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_LOCATEUSER, REQUEST_LOCATEUSER);
        }
    }

    static void onRequestPermissionsResult(FragmentMaps target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATEUSER:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.locateUser();
                }
                break;
            default:
                break;
        }
    }
}
