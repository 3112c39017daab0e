/*
 * Holds the detail fields of a policy entry: a numeric id plus seven text fields. Each string
 * field starts as "" and each string setter rejects null, so the getters never return null through
 * this class. The id starts at 0 and accepts any int.
 */
package com.prisanex.make.zhizuo.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoObjModel {
    private String pageUrl;
    private int id;
    private String privUid;
    private String privContent;
    private String channelId;
    private String channelName;
    private String channelType;
    private String createDate;


    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final void setPageUrl(String pageUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "<set-?>");
        this.pageUrl = pageUrl;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setPrivUid(String privUid) {
        Intrinsics.checkNotNullParameter(privUid, "<set-?>");
        this.privUid = privUid;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final void setPrivContent(String privContent) {
        Intrinsics.checkNotNullParameter(privContent, "<set-?>");
        this.privContent = privContent;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "<set-?>");
        this.channelName = channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(String channelType) {
        Intrinsics.checkNotNullParameter(channelType, "<set-?>");
        this.channelType = channelType;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setCreateDate(String createDate) {
        Intrinsics.checkNotNullParameter(createDate, "<set-?>");
        this.createDate = createDate;
    }

    @Override
    public String toString() {
        // Shows only pageUrl. Two objects that differ in other fields print the same, for example
        // PolicyInfoObjModel(pageUrl='').
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }

    /**
     * Sets every string to "" so that a freshly made object meets the non-null rule that the
     * setters enforce.
     */
    public PolicyInfoObjModel() {
        this.pageUrl = "";
        this.privUid = "";
        this.privContent = "";
        this.channelId = "";
        this.channelName = "";
        this.channelType = "";
        this.createDate = "";
    }
}
