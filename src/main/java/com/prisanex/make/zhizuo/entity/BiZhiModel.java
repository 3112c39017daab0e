/*
 * Holds one wallpaper address as a non-null string, with a no-argument constructor that falls back
 * to an empty url.
 */
package com.prisanex.make.zhizuo.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BiZhiModel {
   private String url;

    public BiZhiModel() {
        // Passes mask 1, which sets bit 0, so the url becomes "" instead of the null argument and
        // the null check passes.
        this(null, 1, null);
    }

    public BiZhiModel(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    // Default-argument constructor: bit 0 of mask selects the default url
    public BiZhiModel(String url, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : url);
    }

    /**
     * Returns the same field as getUrl, since no separate small address is stored.
     */
    public final String getSmallUrl() {
        return this.url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
