/*
 * Stand-in for QMUI arch's QMUISwipeBackActivityManager (com.qmuiteam:arch is not served): keeps
 * the application; the app uses no swipe-back screen.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class d_2 {
    private static Application application;

    public static void d(Application app) {
        application = app;
    }
}
