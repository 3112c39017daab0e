/*
 * Hands an already-present music file's path to onSuccess; it is posted through runOnUiThread, so
 * it runs on the UI thread.
 */
package com.prisanex.make.zhizuo.util;

final class CachedMusicRunnable implements Runnable {
    final DownloadListener listener;
    final String path;

    CachedMusicRunnable(DownloadListener downloadListener, String path) {
        this.listener = downloadListener;
        this.path = path;
    }

    @Override
    public final void run() {
        this.listener.onSuccess(this.path);
    }
}
