/*
 * Reads the current display metrics to give the screen size in pixels, or converted to dp for ad
 * slot sizes.
 */
package com.prisanex.make.zhizuo.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and dp, for the ad slots.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // dp = px / density: 1080 px at density 2.75 is about 392.7 dp.
        return metrics.widthPixels / metrics.density;
    }

    public static float getScreenHeightDp(Context context, int heightPixels) {
        // Converts the height passed in, not the screen's own height.
        return heightPixels / context.getResources().getDisplayMetrics().density;
    }
}
