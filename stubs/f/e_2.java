/*
 * Stand-in for RxHttpPlugins (not served): the answer cache (folder, size, mode) and the query
 * keys that the cache key leaves out.
 */
package f;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;

public final class e_2 {
    private static File cacheDir;
    private static long maxSize;
    private static f.f.b.b_2 cacheMode;
    private static final Set<String> excludedKeys = new HashSet<>();

    public static void h(File dir, long maxCacheSize, f.f.b.b_2 mode) {
        cacheDir = dir;
        maxSize = maxCacheSize;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    /**
     * The cache file of a request when answers are cached, else null.
     */
    public static File cacheFile(HttpUrl url) {
        if (cacheDir == null || cacheMode != f.f.b.b_2.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        HttpUrl.Builder key = url.newBuilder();
        for (String name : excludedKeys) {
            key.removeAllQueryParameters(name);
        }
        long used = 0;
        File[] files = cacheDir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            used += file.length();
        }
        if (used > maxSize && files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        return new File(cacheDir, Integer.toHexString(key.build().toString().hashCode()));
    }
}
