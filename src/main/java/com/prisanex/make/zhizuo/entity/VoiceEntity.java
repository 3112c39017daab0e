package com.prisanex.make.zhizuo.entity;

import d.d0.d.l;

/**
 * All three fields start as "", so the getters never return null before the setters run.
 */
public final class VoiceEntity {
    private String title;
    private String typeimg;
    private String hurl;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        l.e(title, "<set-?>");
        this.title = title;
    }

    public final String getTypeimg() {
        return this.typeimg;
    }

    public final void setTypeimg(String typeimg) {
        l.e(typeimg, "<set-?>");
        this.typeimg = typeimg;
    }

    public final String getHurl() {
        return this.hurl;
    }

    public final void setHurl(String hurl) {
        l.e(hurl, "<set-?>");
        this.hurl = hurl;
    }

    public VoiceEntity() {
        this.title = "";
        this.typeimg = "";
        this.hurl = "";
    }
}
