/*
 * Drives the launch path: StartActivity's privacy dialog, LauncherActivity's request to the
 * ad-config endpoint, and the hand-off to MainActivity. mainAfter() waits, by advancing the
 * looper, for the launcher to start MainActivity and then builds it from that intent. launchWith()
 * copies the shipped ad-config.json into a temp file with one text replacement and points
 * standin.config at it, so each call serves a changed answer. freshConfig() resets the base URL
 * property and the AdConfig statics before each test, and launchWith calls it again so successive
 * launches do not see each other's values.
 */
package com.prisanex.make.zhizuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prisanex.make.zhizuo.activity.LauncherActivity;
import com.prisanex.make.zhizuo.activity.StartActivity;
import com.prisanex.make.zhizuo.ad.AdConfig;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void device() throws Exception {
        Device.prepare();
    }

    @Before
    public void freshConfig() {
        // Reset because failingEndpointIsAskedThreeTimesAndMainStillOpens points this property at
        // another server.
        System.setProperty("zhizuo.baseUrl", Device.BASE_URL);
        // With standin.config cleared, the server answers from its shipped file unless launchWith
        // sets a copy.
        System.clearProperty("standin.config");
        AdConfig.closeAd = false;
        AdConfig.setSplashCodeId("");
        AdConfig.recordNumber = "";
    }

    private static Activity mainAfter(Activity launcher) throws Exception {
        // A one-element array lets the lambda keep the intent; getNextStartedActivity removes it
        // from the queue, so the first non-null value must be stored.
        Intent[] main = new Intent[1];
        Device.waitUntil(() -> (main[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        // Checking the class name before building fails early if the launcher started some other
        // screen.
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
    }

    @Test
    public void agreeingToPrivacyReachesTheFourTabsAndIsAskedOnce() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button agrees; idling lets the resulting finish and start run before they
        // are checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        Activity launcher = StartApp.next(start);
        QMUITabSegment tabs = mainAfter(launcher).findViewById(R.id.tabSegment);
        assertEquals(4, tabs.getTabCount());
        assertEquals("壁纸", tabs.getTab(0).getText());
        assertEquals("我的", tabs.getTab(3).getText());
        assertEquals("ICP备案号：示例-0001", ((TextView) launcher.findViewById(R.id.tv_record_number)).getText());

        // A second StartActivity after agreeing must finish at once and go straight to
        // LauncherActivity with no dialog, so the choice outlives the first activity.
        Activity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheApp() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        // No started activity at all: declining finishes without opening the launcher.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    private void launchWith(String from, String to) throws Exception {
        freshConfig();
        File config = File.createTempFile("ad-config", ".json");
        // The shipped file is read relative to the working directory, so the tests must run from
        // the directory that holds stubs/.
        String shipped = new String(Files.readAllBytes(new File("stubs/standin/server/ad-config.json").toPath()), StandardCharsets.UTF_8);
        // String.replace swaps every occurrence; if from is absent, the copy equals the shipped
        // file.
        Files.write(config.toPath(), shipped.replace(from, to).getBytes(StandardCharsets.UTF_8));
        System.setProperty("standin.config", config.getPath());
        // AdConfig is read after mainAfter returns, that is, once this launch has moved on to
        // MainActivity.
        mainAfter(Robolectric.buildActivity(LauncherActivity.class).setup().get());
    }

    @Test
    public void launcherAppliesTheEndpointAnswer() throws Exception {
        // Replacing a string with itself serves the shipped answer unchanged, which leaves ads on
        // with the splash id from the file.
        launchWith("\"closeAd\": 0", "\"closeAd\": 0");
        assertFalse(AdConfig.closeAd);
        assertEquals("standin-splash", AdConfig.getSplashCodeId());
        // Changing only the version value under that key turns ads off, so closeAd depends on that
        // value and not only on the closeAd field.
        launchWith("\"vivo\": \"2.3\"", "\"vivo\": \"2.4\"");
        assertTrue(AdConfig.closeAd);
        launchWith("\"closeAd\": 0", "\"closeAd\": 1");
        assertTrue(AdConfig.closeAd);
        // With code 500, the splash id stays at the empty value freshConfig set, so the answer's
        // fields are not taken over; closeAd still ends up true.
        launchWith("\"code\": 200", "\"code\": 500, \"closeAd\": 1, \"x\": 0");
        assertTrue(AdConfig.closeAd);
        assertEquals("", AdConfig.getSplashCodeId());
    }

    @Test
    public void failingEndpointIsAskedThreeTimesAndMainStillOpens() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back through getAddress for the
        // base URL.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            asked.incrementAndGet();
            // A length of -1 sends the 500 status with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        System.setProperty("zhizuo.baseUrl", "http://127.0.0.1:" + failing.getAddress().getPort() + "/m/");
        mainAfter(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        failing.stop(0);
        // Exactly three requests are expected against a failing endpoint, after which closeAd ends
        // up true and MainActivity still opens.
        assertEquals(3, asked.get());
        assertTrue(AdConfig.closeAd);
    }
}
