package com.prisanex.make.zhizuo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * Prepares this machine as the device would be before the app starts: the app's data folder with
 * no database copy yet, and the stand-in server on loopback as the app's base URL.
 */
public final class Device {
    public static final String BASE_URL = "http://127.0.0.1:" + StandInServer.PORT + "/m/";

    public static void prepare() throws Exception {
        File databases = new File("/data/data/com.prisanex.make.zhizuo/databases");
        new File(databases, "data.db").delete();
        databases.getParentFile().mkdirs();
        StandInServer.start(StandInServer.PORT);
        System.setProperty("zhizuo.baseUrl", BASE_URL);
    }

    /** Runs the main looper, as the device's clock goes on, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
