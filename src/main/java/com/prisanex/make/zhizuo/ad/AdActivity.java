/*
 * Gives screens banner loading and an optional full-screen ad step before an action. showAd asks
 * AdManager for the ad unless shouldShowAd returns false, and afterAd then runs the two hooks in
 * that order.
 */
package com.prisanex.make.zhizuo.ad;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prisanex.make.zhizuo.base.BaseActivity;

/**
 * Screen with banners and the ad step: showAd() shows the full-screen ad when allowed, then runs
 * the screen's after-ad hooks, onAdStepDone() and saveImage().
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Shared by all screens and written by AdManager: lastShowTime when an ad appears, and
     * lastCloseTime and canShowAd when it closes.
     */
    public static long lastShowTime;
    public static long lastCloseTime;
    public static boolean canShowAd = true;

    protected boolean shouldShowAd() {
        return true;
    }

    protected void showAd() {
        if (shouldShowAd()) {
            AdManager.showAdStep(this, this::afterAd);
        } else {
            afterAd();
        }
    }

    private void afterAd() {
        onAdStepDone();
        saveImage();
    }

    protected void onAdStepDone() {
    }

    protected void saveImage() {
    }

    protected void showBanner(FrameLayout container) {
        BannerAdManager.getInstance().loadBanner(this, container);
    }

    protected void showBanner(FrameLayout container, ViewGroup root) {
        showBanner(container);
    }

    protected void showBannerAd(FrameLayout container, FrameLayout other) {
        showBanner(container);
    }

    /**
     * Makes two separate banner requests, one per container.
     */
    protected void showBannerAds(FrameLayout first, FrameLayout second) {
        showBanner(first);
        showBanner(second);
    }
}
