/*
 * Plain stand-in for the Umeng analytics SDK (not rebuilt).
 */
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode { AUTO }

    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
