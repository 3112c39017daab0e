/*
 * Runs the wallpaper screens and the download in Robolectric against HTTP on the loopback. THIRD
 * names port 8765, which the tests expect to be serving, while the failure test opens its own
 * server on a free port. The download helper presses ImgDetailActivity's download button, with the
 * storage permission either granted up front or denied through the activity's permission callback.
 * It then waits for the toast and returns whatever is in the app's pictures directory, so each
 * test judges the outcome by that listing and the latest toast text. Device.prepare runs once for
 * the class, and AdConfig.closeAd is set before each test.
 */
package com.prisanex.make.zhizuo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.make.zhizuo.activity.ImgDetailActivity;
import com.prisanex.make.zhizuo.activity.ShareActivity;
import com.prisanex.make.zhizuo.ad.AdConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private static final String THIRD = "http://127.0.0.1:8765/media/wallpaper_03.png";

    @BeforeClass
    public static void device() throws Exception {
        Device.prepare();
    }

    @Before
    public void adsClosed() {
        // The flag is static, so a value changed by one test would otherwise carry into the next.
        AdConfig.closeAd = true;
    }

    @Test
    public void tabShowsNineAndOpensTheTappedOneOrTheMoreScreen() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.list1);
        // At least three child views are needed because getChildAt(2) below gives null until the
        // third cell is laid out; index 2 is why the expected image is THIRD.
        Device.waitUntil(() -> grid.getAdapter().getItemCount() == 9 && grid.getChildCount() >= 3);
        grid.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the later call after the more
        // click sees only that click's intent.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(THIRD, detail.getStringExtra("img"));

        main.findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent more = shadowOf(main).getNextStartedActivity();
        Activity share = Robolectric.buildActivity(ShareActivity.class, more).setup().get();
        RecyclerView list = share.findViewById(R.id.list1);
        Device.waitUntil(() -> list.getAdapter().getItemCount() == 21);
    }

    private static File[] download(String url, boolean grant) throws Exception {
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class).putExtra("img", url);
        Activity detail = Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
        // Clears earlier toasts. In the failure test both downloads toast the same text, and
        // without this the second assertion could pass on the first toast.
        ShadowToast.reset();
        detail.findViewById(R.id.iv_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (!grant) {
            // Answers the request that the click made, with the same request code and a denial, as
            // the system would after the user refuses.
            detail.onRequestPermissionsResult(shadowOf(detail).getLastRequestedPermission().requestCode,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        }
        // With the permission refused, no toast is awaited and the condition holds at once.
        Device.waitUntil(() -> !grant || ShadowToast.getTextOfLatestToast() != null);
        // listFiles gives null when the directory does not exist and an empty array when it exists
        // with nothing in it; the tests check both outcomes.
        return new File(App.getInstance().getPicturesDir()).listFiles();
    }

    @Test
    public void downloadSavesTheServedBytes() throws Exception {
        File[] saved = download(THIRD, true);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        try (InputStream served = new URL(THIRD).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        }
        // Compared as strings, so getPicturesDir must match File.getParent exactly, with no
        // trailing separator.
        assertEquals(App.getInstance().getPicturesDir(), saved[0].getParent());
    }

    @Test
    public void failingServerOrRefusedConnectionToastsFailure() throws Exception {
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the 500 status with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        int port = failing.getAddress().getPort();
        assertEquals(0, download("http://127.0.0.1:" + port + "/a.png", true).length);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // stop(0) closes the listener at once, so the second download to the same port is refused.
        failing.stop(0);
        download("http://127.0.0.1:" + port + "/a.png", true);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionWritesNothing() throws Exception {
        // null means the pictures directory was never created, so nothing was written.
        assertNull(download(THIRD, false));
    }
}
