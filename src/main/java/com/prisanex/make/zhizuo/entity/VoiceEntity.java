/*
 * Describes one voice item by title, type image and address. All three start as "" and their
 * setters reject null, so the getters never return null.
 */
package com.prisanex.make.zhizuo.entity;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceEntity {
    private String title;
    private String typeimg;
    private String hurl;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getTypeimg() {
        return this.typeimg;
    }

    public final void setTypeimg(String typeimg) {
        Intrinsics.checkNotNullParameter(typeimg, "<set-?>");
        this.typeimg = typeimg;
    }

    public final String getHurl() {
        return this.hurl;
    }

    public final void setHurl(String hurl) {
        Intrinsics.checkNotNullParameter(hurl, "<set-?>");
        this.hurl = hurl;
    }

    public VoiceEntity() {
        this.title = "";
        this.typeimg = "";
        this.hurl = "";
    }
}
