/*
 * Stand-in for the pick-media library's BitmapUtils (not served).
 */
package com.quexin.pickmedialib;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapUtils {
    public static String saveBitmap(Context context, Bitmap bitmap, String dir) {
        return ImageUtils.saveBitmap(context, bitmap, dir);
    }
}
