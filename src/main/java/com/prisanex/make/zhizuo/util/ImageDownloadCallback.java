/*
 * Saves a finished image download to its target path and reports the outcome on the owning
 * activity's UI thread. A non-success status or any exception during the copy posts onError and a
 * "下载失败" toast. A complete copy posts onSuccess with the path. Both streams are closed in finally,
 * whatever the outcome.
 */
package com.prisanex.make.zhizuo.util;

import android.app.Activity;
import android.widget.Toast;

import com.prisanex.make.zhizuo.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ImageDownloadCallback implements Callback {
    final DownloadListener listener;
    final String path;
    final Activity activity;


    ImageDownloadCallback(DownloadListener downloadListener, String path, Activity activity) {
        this.listener = downloadListener;
        this.path = path;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // Runs on the OkHttp worker thread, so the listener and the toast go through runOnUiThread.
        activity.runOnUiThread(() -> {
            this.listener.onError();
            // The toast is shown with the application context taken from App.getInstance.
            Toast.makeText(App.getInstance(), "下载失败", Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is copied in chunks of up to 2048 bytes; a 5000-byte image could arrive as
        // reads of 2048, 2048 and 904, then -1.
        byte[] buffer = new byte[2048];

        File file = new File(this.path);
        InputStream byteStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // A failing server's answer is no file: it goes to the error path below.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            ResponseBody body = response.body();
            byteStream = body != null ? body.byteStream() : null;
            // Writes straight to path and replaces any file already there.
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                Integer valueOf = byteStream != null ? Integer.valueOf(byteStream.read(buffer)) : null;
                int intValue = valueOf != null ? valueOf.intValue() : 0;
                // A read of -1 marks the end of the stream; only then is the output flushed and
                // success posted.
                if (valueOf != null && valueOf.intValue() == -1) {
                    fileOutputStream.flush();
                    activity.runOnUiThread(new Runnable() {
                        public final void run() {
                            ImageDownloadCallback.this.listener.onSuccess(path);
                        }
                    });
                    break;
                } else {
                    // Writes only intValue bytes, so a short read writes just the part of the
                    // buffer it filled.
                    fileOutputStream.write(buffer, 0, intValue);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                public final void run() {
                    ImageDownloadCallback.this.listener.onError();
                    Toast.makeText(App.getInstance(), "下载失败", Toast.LENGTH_LONG).show();
                }
            });
        } finally {
            // Each close has its own try, so a failure closing the input still lets the output
            // close.
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }
}
