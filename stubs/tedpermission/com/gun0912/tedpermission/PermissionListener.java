/* Stand-in for TedPermission 1.x's PermissionListener (TedPermission 1.x is not served). */
package com.gun0912.tedpermission;

import java.util.ArrayList;

/** Called on the main looper. */
public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
