/*
 * Starts image and music downloads into the app's public folders. Each method creates the folder
 * if needed, builds the target path and, if a file is already there, reports it at once on the UI
 * thread. Otherwise it queues an OkHttp request whose callback writes the body to disk and calls
 * the listener on the UI thread.
 */
package com.prisanex.make.zhizuo.util;

import android.app.Activity;

import com.prisanex.make.zhizuo.App;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class Downloader {

    /**
     * Static holder, so callers write Downloader.Companion.downloadImage(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void downloadImage(Activity activity, String url, DownloadListener downloadListener) {
            // 获取图片保存的路径
            String picturesDir = App.getInstance().getPicturesDir();

            // 判断文件夹是否存在，不存在则创建
            File picDir = new File(picturesDir);
            if (!picDir.exists()) {
                // The mkdirs result is not checked; if it fails, opening the file later throws and
                // the callback reports onError.
                picDir.mkdirs();
            }

            // 文件名称为当前时间戳
            long timeStampSec = System.currentTimeMillis();
            // The name is the current time in milliseconds, so a call at 1234 ms writes
            // ".../1234.png".
            String fileName = "/" + timeStampSec + ".png";

            // 完整路径：文件夹路径 + 文件名
            String path = picDir.getPath() + fileName;

            // 先判断文件是否已存在
            File file = new File(path);
            if (file.exists()) {
                // Reports success without making any network request.
                activity.runOnUiThread(new CachedImageRunnable(downloadListener, path));
                return;
            }
            // 创建请求
            Request request = new Request.Builder().url(url).build();

            // 创建请求实体
            OkHttpClient client = new OkHttpClient();

            // 执行
            Call call = client.newCall(request);
            // Returns at once; the callback runs later on an OkHttp thread. The new client used
            // here does not carry the cookie and timeout settings from HttpConfig.
            call.enqueue(new ImageDownloadCallback(downloadListener, path, activity));
        }

        /**
         * title is the file name without extension. An existing file with that name is reported as
         * success without downloading.
         */
        public final void downloadMusic(Activity activity, String url, String title, DownloadListener downloadListener) {
            // 获取保存路径
            String musicDir = App.getInstance().getMusicDir();

            // 判断文件夹是否存在，不存在则创建
            File dir = new File(musicDir);
            if (!dir.exists()) {
                // For music the name comes from the title, not the time, so the same title always
                // maps to the same path.
                dir.mkdirs();
            }
            // For example, the title "rain" gives "rain.mp3".
            String fileName = String.format("%s.mp3", title);

            // 完整路径：文件夹路径 + 文件名
            String path = App.getInstance().getMusicDir() + "/" + fileName;
            // 先判断文件是否已存在
            File file = new File(path);
            // An existing title.mp3 counts as done, so a second call with the same title skips the
            // request.
            if (file.exists()) {
                activity.runOnUiThread(new CachedMusicRunnable(downloadListener, path));
            } else {
                // 创建请求
                Request request = new Request.Builder().url(url).build();

                // 创建请求实体
                OkHttpClient client = new OkHttpClient();

                //执行
                Call call = client.newCall(request);
                // MusicDownloadCallback writes to a side file and renames it to path only after
                // the whole body is in.
                call.enqueue(new MusicDownloadCallback(downloadListener, activity, path));
            }
        }
    }

}
