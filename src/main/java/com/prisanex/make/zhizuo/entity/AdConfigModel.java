/*
 * Plain holder for the ad-config answer: its fields are only read through getters, with no setters
 * or constructor arguments. Any int that is not filled in stays 0 and any string stays null, so
 * readers must allow for both.
 */
package com.prisanex.make.zhizuo.entity;

/**
 * Answer of api/queryAdIdByPackage: ad slot ids, the per-channel switches and the ad flags.
 */
public class AdConfigModel {
    private int code;
    private int status;
    private String adAppId;
    private String splashCodeId;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    /**
     * The underscored names are kept as they stand; if a name-based parser fills this class,
     * renaming a field changes which key sets it.
     */
    private String bannerCodeId_600x150;
    private String splashCodeId_other;
    /**
     * The channel fields are strings, unlike the int flags further down.
     */
    private String huawei;
    private String oppo;
    private String vivo;
    private String xiaomi;
    private String baidu;
    private String tencent;
    private String three;
    private String honor;
    /**
     * The ad flags arrive as ints here, while AdConfig keeps closeAd, showSplashAd and showVideoAd
     * as booleans, so whoever copies them must turn each int into a boolean.
     */
    private int closeAd;
    private int vacation;
    private int adMode;
    private int isShowSplashAd;
    private int isShowVideoAd;
    private String umengId;
    private String recordNumber;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getOppo() {
        return oppo;
    }

    public String getVivo() {
        return vivo;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getTencent() {
        return tencent;
    }

    public String getThree() {
        return three;
    }

    public String getHonor() {
        return honor;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public int getAdMode() {
        return adMode;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public int getIsShowVideoAd() {
        return isShowVideoAd;
    }

    public String getUmengId() {
        return umengId;
    }

    public String getRecordNumber() {
        return recordNumber;
    }
}
