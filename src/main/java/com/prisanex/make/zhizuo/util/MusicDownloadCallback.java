package com.prisanex.make.zhizuo.util;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Streams the response body into path for downloadMusic and reports the result on the UI thread.
 * Toasts use the activity as their context.
 */
public final class MusicDownloadCallback implements Callback {
    final DownloadListener listener;
    final Activity activity;
    final String path;

    MusicDownloadCallback(DownloadListener downloadListener, Activity activity, String path) {
        this.listener = downloadListener;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // Runs on the OkHttp worker thread, so the listener and the toast go through runOnUiThread.
        this.activity.runOnUiThread(() -> {
            this.listener.onError();
            Toast.makeText(this.activity, "下载失败", Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is copied in 2048-byte chunks into a side file, which becomes path only once the
        // whole body is in; a cut-off copy never stands as a saved ring.
        byte[] buffer = new byte[2048];
        File file = new File(this.path + ".part");
        InputStream byteStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // A failing server's answer is no file: it goes to the error path below.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            ResponseBody body = response.body();
            byteStream = body != null ? body.byteStream() : null;
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                Integer valueOf = byteStream != null ? Integer.valueOf(byteStream.read(buffer)) : null;
                int intValue = valueOf != null ? valueOf.intValue() : 0;
                // read() returns -1 only at end of stream. Only then is the file flushed and
                // success posted.
                if (valueOf != null && valueOf.intValue() == -1) {
                    fileOutputStream.flush();
                    if (!file.renameTo(new File(path))) {
                        throw new IOException("cannot rename " + file);
                    }
                    this.activity.runOnUiThread(new Runnable() {
                        public final void run() {
                            MusicDownloadCallback.this.listener.onSuccess(path);
                        }
                    });
                    break;
                } else {
                    fileOutputStream.write(buffer, 0, intValue);
                }
            }
        } catch (Exception e) {
            // Any exception during the copy posts onError and a toast on the UI thread. The partly
            // written side file is removed.
            e.printStackTrace();
            file.delete();
            this.activity.runOnUiThread(new Runnable() {
                public final void run() {
                    MusicDownloadCallback.this.listener.onError();
                    Toast.makeText(activity, "下载失败", Toast.LENGTH_LONG).show();

                }
            });
        } finally {
            // Both streams are closed on every path. Failures to close are only logged.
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
