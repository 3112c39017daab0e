package com.prisanex.make.zhizuo.entity;

import d.d0.d.g;
import d.d0.d.l;

public final class BizhiInfo {
   private String url;

    /**
     * Delegates with mask 1, so the url argument is ignored and url starts as "".
     */
    public BizhiInfo() {
        this(null, 1, null);
    }

    public BizhiInfo(String url) {
        l.e(url, "url");
        this.url = url;
    }

    // Default-argument constructor: bit 0 of mask selects the default url
    public BizhiInfo(String url, int mask, g marker) {
        this((mask & 1) != 0 ? "" : url);
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Replaces the stored url; getUrl returns whatever was last set.
     */
    public final void setUrl(String url) {
        l.e(url, "<set-?>");
        this.url = url;
    }
}
