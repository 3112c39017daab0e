/*
 * Plain stand-in for the ad SDK (not rebuilt): init succeeds; a request with an empty code id
 * fails; any other request answers with a blank ad that reports shown and closes when tapped or
 * after a few seconds.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public final class CSJSplashAd {
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the blank ad in the container; a tap closes it with type 1, the countdown with type 2.
     */
    public void showSplashView(ViewGroup container) {
        View view = TTAdNative.blankView(container.getContext());
        boolean[] closed = {false};
        Runnable close = () -> {
            if (!closed[0]) {
                closed[0] = true;
                container.removeView(view);
                if (listener != null) {
                    listener.onSplashAdClose(this, 2);
                }
            }
        };
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
            closed[0] = true;
            container.removeView(view);
            if (listener != null) {
                listener.onSplashAdClose(this, 1);
            }
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TTAdNative.MAIN.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        TTAdNative.MAIN.postDelayed(close, TTAdNative.SHOW_MILLIS);
    }
}
