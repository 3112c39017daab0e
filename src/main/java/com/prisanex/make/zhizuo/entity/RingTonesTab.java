package com.prisanex.make.zhizuo.entity;

import d.d0.d.g;
import d.d0.d.l;

/**
 * Both title and tag must be given to the main constructor.
 */
public final class RingTonesTab {
    private String title;
    private String tag;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        l.e(title, "<set-?>");
        this.title = title;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        l.e(tag, "<set-?>");
        this.tag = tag;
    }

    public RingTonesTab(String title, String tag) {
        l.e(title, "title");
        l.e(tag, "tag");
        this.title = title;
        this.tag = tag;
    }

    // Default-argument constructor: bit 1 of mask selects the default tag
    public RingTonesTab(String title, String tag, int mask, g marker) {
        this(title, (mask & 2) != 0 ? "" : tag);
    }
}
