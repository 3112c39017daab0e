/*
 * Stand-in for QMUI arch's QMUISwipeBackActivityManager (com.qmuiteam:arch is not served): the app
 * uses no swipe-back screen, so init has nothing to do.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class d_2 {
    public static void d(Application app) {
    }
}
