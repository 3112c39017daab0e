/*
 * Result callback for downloads; every caller here invokes both methods on the UI thread.
 */
package com.prisanex.make.zhizuo.util;

public interface DownloadListener {
    void onSuccess(String path);

    void onError();
}
