/*
 * Plain stand-in for the ad SDK (not rebuilt): init succeeds; a request with an empty code id
 * fails; any other request answers with a blank ad that reports shown and closes when tapped or
 * after a few seconds.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
