/*
 * Wraps the ad SDK: init with AdConfig's app id, a persisted personalised-ads switch, and
 * showAdStep, which puts an interaction ad in front of an action. The action runs at once when ads
 * are off or the last ad closed too recently, and also on a load error or after the shown ad is
 * dismissed.
 */
package com.prisanex.make.zhizuo.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.prisanex.make.zhizuo.App;

/**
 * Ad SDK entry: init, the full-screen ad step that runs before an action, and the stored
 * personalised-ads flag.
 */
public class AdManager {

    /** 两次广告之间的最短间隔 */
    private static final long AD_INTERVAL = 30_000L;

    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.init(App.getInstance(), AdConfig.getAdAppId(), callback);
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    private static SharedPreferences settings() {
        return App.getInstance().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedEnabled() {
        // Defaults to true when the switch was never stored.
        return settings().getBoolean("personalized", true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        settings().edit().putBoolean("personalized", enabled).apply();
    }

    /**
     * Shows the full-screen ad when ads are on and none was closed within the interval, then runs
     * next once it closes; with no ad to show, next runs at once.
     */
    public static void showAdStep(Activity activity, Runnable next) {
        // With the last ad closed at t=0, a request at 20 s runs next at once (20000 < 30000),
        // while one at 31 s goes on to load an ad. canShowAd is false while an ad is on screen, so
        // requests made during it also skip.
        if (AdConfig.closeAd || AdConfig.hideAds || !AdActivity.canShowAd
                || System.currentTimeMillis() - AdActivity.lastCloseTime < AD_INTERVAL) {
            next.run();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.showVideoAd ? AdConfig.getVideoCodeId() : AdConfig.getDialogCodeId())
                .build();
        getTTAdManager().createAdNative(activity).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load still runs the action, so a missing ad does not block it.
                next.run();
            }

            @Override
            public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdActivity.lastShowTime = System.currentTimeMillis();
                        // Marks an ad as on screen until onAdDismiss clears the mark.
                        AdActivity.canShowAd = false;
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdDismiss() {
                        AdActivity.lastCloseTime = System.currentTimeMillis();
                        AdActivity.canShowAd = true;
                        // The action waits here until the user closes the ad, after the close time
                        // has been stamped for the interval check.
                        next.run();
                    }
                });
                ad.showInteractionExpressAd(activity);
            }
        });
    }
}
