package com.prisanex.make.zhizuo.util;

import android.util.Log;

/**
 * Debug logging; log returns the message so callers can print it too.
 */
public class DebugLog {
    private static final String TAG = "zhizuo";

    public static String log(String message) {
        Log.d(TAG, message);
        return message;
    }
}
