/*
 * Holds process-wide ad switches and slot ids in static fields, which AdManager and
 * BannerAdManager read each time they build a request.
 */
package com.prisanex.make.zhizuo.ad;

/**
 * Ad switches and ad slot ids. LauncherActivity fills them from the ad-config endpoint.
 */
public class AdConfig {
    /** 免广告版 */
    public static boolean hideAds = false;
    /** 2: banners go through the shared BannerAdManager */
    public static int bannerStyle = 2;
    /**
     * Setting either closeAd or hideAds stops both banner loads and the full-screen ad step.
     */
    public static boolean closeAd = false;
    public static int adMode;
    public static boolean showSplashAd = true;
    /**
     * Chooses the slot for the ad step: the video code id when true, the dialog code id otherwise.
     */
    public static boolean showVideoAd = true;
    public static String umengId = "zhizuo-umeng-key";
    /**
     * Copies umengId once at class load; later changes to umengId leave this value as it is.
     */
    public static String umengChannel = umengId;
    public static String recordNumber = "";

    /**
     * All ids stay empty until their setters run; AdManager.init reads adAppId at call time, so
     * setAdAppId must come first.
     */
    private static String adAppId = "";
    private static String splashCodeId = "";
    private static String videoCodeId = "";
    private static String dialogCodeId = "";
    /**
     * BannerAdManager uses this id for every banner slot it requests.
     */
    private static String bannerCodeId = "";
    private static String feedCodeId = "";
    private static String bannerCodeId600x150 = "";
    private static String splashCodeIdOther = "";

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String adAppId) {
        AdConfig.adAppId = adAppId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        AdConfig.videoCodeId = videoCodeId;
    }

    public static String getDialogCodeId() {
        return dialogCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        AdConfig.dialogCodeId = dialogCodeId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        AdConfig.feedCodeId = feedCodeId;
    }

    public static void setBannerCodeId600x150(String bannerCodeId600x150) {
        AdConfig.bannerCodeId600x150 = bannerCodeId600x150;
    }

    public static void setSplashCodeIdOther(String splashCodeIdOther) {
        AdConfig.splashCodeIdOther = splashCodeIdOther;
    }
}
