/*
 * Pairs a tab title with a tag; the constructor and setters keep both non-null.
 */
package com.prisanex.make.zhizuo.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RingTonesTab {
    private String title;
    private String tag;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }

    public RingTonesTab(String title, String tag) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.title = title;
        this.tag = tag;
    }

    // Default-argument constructor: bit 1 of mask selects the default tag
    public RingTonesTab(String title, String tag, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 is checked, so the title passes through unchanged and a null title still
        // fails the null check. For example, mask 2 with a null tag yields the tag "".
        this(title, (mask & 2) != 0 ? "" : tag);
    }
}
