/*
 * Stand-in for the pick-media library's PermissionHelper (not served): as PermissionUtils.
 */
package com.quexin.pickmedialib.util.permission;

import android.app.Activity;

public final class PermissionHelper {

    public interface Callback extends PermissionUtils.Callback {
    }

    public static void requestPermissions(Activity activity, String reason, Callback callback, String... permissions) {
        PermissionUtils.request(activity, reason, callback, permissions);
    }
}
