/*
 * Plain stand-in for the Umeng analytics SDK (not rebuilt).
 */
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
