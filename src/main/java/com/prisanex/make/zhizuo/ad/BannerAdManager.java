/*
 * Loads express banner ads into screen containers through one shared instance. loadBanner builds a
 * slot as wide as the screen in dp. On success it replaces the container's content with the ad
 * view and renders it; on error it empties the container.
 */
package com.prisanex.make.zhizuo.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Loads banner ads into the containers that the screens give; one shared instance.
 */
public class BannerAdManager {

    private static final BannerAdManager INSTANCE = new BannerAdManager();

    /**
     * When set, every load uses this activity for the SDK instead of the caller's, until bind
     * changes it.
     */
    private Activity boundActivity;
    private boolean autoRefresh = true;

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    public void bind(Activity activity) {
        boundActivity = activity;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void loadBanner(Activity activity, FrameLayout container) {
        if (AdConfig.closeAd || AdConfig.hideAds || container == null) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidthDp(activity), 60)
                .build();
        AdManager.getTTAdManager().createAdNative(boundActivity != null ? boundActivity : activity)
                .loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        container.removeAllViews();
                    }

                    @Override
                    public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
                        if (autoRefresh) {
                            // The 30 s rotation is set only while autoRefresh is on.
                            ad.setSlideIntervalTime(30_000);
                        }
                        // Clears any earlier banner so that each load leaves a single ad view.
                        container.removeAllViews();
                        container.addView(ad.getExpressAdView(), new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(activity, 50)));
                        ad.render();
                    }
                });
    }
}
