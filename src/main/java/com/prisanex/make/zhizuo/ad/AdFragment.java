package com.prisanex.make.zhizuo.ad;

import android.widget.FrameLayout;

import com.prisanex.make.zhizuo.base.BaseFragment;

/**
 * Tab page with a banner and the ad step: showAd() leads to openSelected(), requestLazyLoad() to
 * onLazyLoad(), each after the full-screen ad when one is allowed.
 */
public abstract class AdFragment extends BaseFragment {

    protected void loadBannerAd(FrameLayout container) {
        BannerAdManager.getInstance().loadBanner(requireActivity(), container);
    }

    protected void showAd() {
        AdManager.showAdStep(requireActivity(), this::openSelected);
    }

    protected void requestLazyLoad() {
        AdManager.showAdStep(requireActivity(), this::onLazyLoad);
    }

    protected void openSelected() {
    }

    protected void onLazyLoad() {
    }
}
