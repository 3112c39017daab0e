/*
 * Drives the app's start-up inside Robolectric by walking the chain of activities. Each screen is
 * built from the intent the previous one started, read from its shadow with
 * getNextStartedActivity, and startClass turns that intent's component name into the class to
 * build. The steps must run in this order, because an activity only starts the next one after it
 * is set up, its dialog is clicked or the main looper is idled. Native graphics mode makes the
 * final draw of the decor view produce real pixels, which are saved as a PNG under target.
 */
package com.prisanex.make.zhizuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does (README): the launcher intent, the privacy dialog agreed to,
 * LauncherActivity until it hands on, then the main screen's tab titles and a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Device.prepare();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.prisanex.make.zhizuo");
        Activity start = Robolectric.buildActivity(startClass(launch), launch).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity launcher = next(start);
        Intent[] main = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the condition keeps it in the
        // one-element array. A lambda may write into the array even though any local it captures
        // must be effectively final.
        Device.waitUntil(() -> (main[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        // visible() attaches the window so the decor view gets laid out; with a zero width or
        // height, Bitmap.createBitmap below would throw.
        Activity mainActivity = Robolectric.buildActivity(startClass(main[0]), main[0]).setup().visible().get();
        QMUITabSegment tabs = mainActivity.findViewById(R.id.tabSegment);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("tab " + i + ": " + tabs.getTab(i).getText());
        }
        long shown = System.currentTimeMillis() + 3000;
        Device.waitUntil(() -> System.currentTimeMillis() > shown);
        View root = mainActivity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or the stream fails to open; PNG ignores the quality of 100.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> startClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * If from started nothing, getNextStartedActivity gives null and startClass throws a
     * NullPointerException.
     */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(startClass(intent), intent).setup().get();
    }
}
