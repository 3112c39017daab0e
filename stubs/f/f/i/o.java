/*
 * Stand-in for the RxHttp library (not served): its entry point. Holds the OkHttp client and the
 * debug switch, and starts GET requests on the base URL that ApiConfig.getBaseUrl() gives.
 */
package f.f.i;

import com.prisanex.make.zhizuo.entity.ApiConfig;

import okhttp3.OkHttpClient;

public final class o {
    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void p(boolean debugLog, boolean segmentPrint) {
        debug = debugLog;
    }

    public static q n(String path) {
        return new q(ApiConfig.getBaseUrl() + path);
    }
}
