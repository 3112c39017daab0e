/*
 * Stand-in for RxHttp's GET request (not served): query parameters, the call over OkHttp, the JSON
 * answer read with Gson, and the cache read when the network fails (f.e_2's cache mode).
 */
package f.f.i;

import android.util.Log;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class q {
    private final HttpUrl.Builder url;

    q(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    public q q(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(() -> new Gson().fromJson(fetch(), type));
    }

    private String fetch() throws IOException {
        HttpUrl httpUrl = url.build();
        File cache = f.e_2.cacheFile(httpUrl);
        try (Response response = o.client.newCall(new Request.Builder().url(httpUrl).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + httpUrl);
            }
            String body = response.body().string();
            if (o.debug) {
                Log.d("RxHttp", httpUrl + " -> " + body);
            }
            if (cache != null) {
                cache.getParentFile().mkdirs();
                Files.write(cache.toPath(), body.getBytes(StandardCharsets.UTF_8));
            }
            return body;
        } catch (IOException e) {
            if (cache != null && cache.exists()) {
                return new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8);
            }
            throw e;
        }
    }
}
