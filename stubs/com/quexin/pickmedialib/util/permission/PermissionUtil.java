/*
 * Stand-in for the pick-media library's PermissionUtil (not served): as PermissionUtils.
 */
package com.quexin.pickmedialib.util.permission;

import android.app.Activity;

public final class PermissionUtil {

    public interface OnPermissionListener {
        void onGranted();

        void onDenied();

        final class DefaultImpls {
            public static void onDenied(OnPermissionListener listener) {
            }
        }
    }

    public static void checkPermission(Activity activity, String reason, OnPermissionListener listener, String... permissions) {
        PermissionUtils.request(activity, reason, new PermissionUtils.Callback() {
            @Override
            public void onGranted() {
                listener.onGranted();
            }

            @Override
            public void onDenied() {
                listener.onDenied();
            }
        }, permissions);
    }
}
