/*
 * Checks that a picture download from PciDownActivity saves a file at once when ads are closed,
 * and only after the ad dialog has gone when ads are on. Both tests go through download(), and
 * savedPictures() counts the files in the app's pictures folder before and after.
 */
package com.prisanex.make.zhizuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.prisanex.make.zhizuo.activity.PciDownActivity;
import com.prisanex.make.zhizuo.ad.AdActivity;
import com.prisanex.make.zhizuo.ad.AdConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AdStepTest {

    @BeforeClass
    public static void device() throws Exception {
        // Device.prepare removes any earlier data.db copy, starts the local server and points the
        // zhizuo.baseUrl property at it, all before any activity is built.
        Device.prepare();
    }

    private static int savedPictures() {
        String[] names = new File(App.getInstance().getPicturesDir()).list();
        // File.list() gives null when the folder does not exist yet, so a missing folder counts as
        // zero saved pictures instead of throwing.
        return names == null ? 0 : names.length;
    }

    private static Activity download() {
        // Granted up front, because the shadow application reports a permission as denied until it
        // is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(PciDownActivity.class).setup().visible().get();
        activity.findViewById(R.id.download).performClick();
        // Idling the main looper runs the work the click posted, so the assertions see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withAdsClosedTheDownloadSavesAtOnce() {
        // With closeAd true, the file, the toast and the finishing are all expected right after
        // download returns, with no waiting.
        AdConfig.closeAd = true;
        Activity activity = download();
        assertEquals(1, savedPictures());
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAdsOnTheDownloadSavesOnceTheAdCloses() throws Exception {
        AdConfig.closeAd = false;
        AdConfig.setVideoCodeId("standin-video");
        // These statics are set before the click so the ad path is taken; the assertions below
        // expect a showing dialog and no file yet.
        AdActivity.lastCloseTime = 0;
        AdActivity.canShowAd = true;
        Activity activity = download();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Device.waitUntil advances the main looper in 100 ms steps for up to 500 rounds, until
        // the activity finishes and the file appears.
        assertEquals(0, savedPictures());
        Device.waitUntil(activity::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, savedPictures());
    }
}
