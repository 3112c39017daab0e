/*
 * Network setup run from App.onCreate. It builds an OkHttp client with a cookie store under the
 * external cache folder and 10-second connect, read and write timeouts. It then passes the client
 * and further cache settings to the o and f.e_2 helpers.
 */
package com.prisanex.make.zhizuo.util;

import android.app.Application;

import f.f.i.o;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 网络配置，缓存地址设置
 */
public class HttpConfig {

    /**
     * Default client; initNetwork builds a separate local client and does not replace this field.
     */
    private static OkHttpClient client = new OkHttpClient.Builder().build();

    public static void initNetwork(Application application) {
        File cookieDir = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new f.f.e.a(cookieDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        o.m(client);
        o.p(true, true);
        f.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L, f.f.b.b_2.REQUEST_NETWORK_FAILED_READ_CACHE);
        f.e_2.j("time");
    }
}
