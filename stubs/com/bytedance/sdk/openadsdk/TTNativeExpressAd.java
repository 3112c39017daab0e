/*
 * Plain stand-in for the ad SDK (not rebuilt): init succeeds; a request with an empty code id
 * fails; any other request answers with a blank ad that reports shown and closes when tapped or
 * after a few seconds.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class TTNativeExpressAd {
    private final View view;
    private AdInteractionListener listener;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismiss();
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setSlideIntervalTime(int millis) {
    }

    public View getExpressAdView() {
        return view;
    }

    /** Reports the banner shown. */
    public void render() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    /** Shows the blank ad full screen; a tap or the countdown closes it. */
    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
            dialog.dismiss();
        });
        dialog.setOnShowListener(d -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdDismiss();
            }
        });
        dialog.show();
        TTAdNative.MAIN.postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, TTAdNative.SHOW_MILLIS);
    }
}
