/*
 * Stand-in for the pick-media library's MediaUtils (not served): tells the media scanner about a
 * saved file, and formats milliseconds as mm:ss.
 */
package com.quexin.pickmedialib.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.util.Locale;

public final class MediaUtils {
    public static final Companion Companion = new Companion();

    public static void refreshGallery(Context context, String path) {
        scanFile(context, path);
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public String formatTime(int millis) {
            int seconds = Math.max(0, millis) / 1000;
            return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
        }
    }
}
