/*
 * Covers the ringtone tab, the category album and PlayerAudioActivity. The tab test finds
 * Tab3Fragment among main's fragments after paging to index 2, reads its category and ring lists,
 * and follows taps to the intents they start. The player tests build PlayerAudioActivity from
 * title, path and img extras; ShadowMediaPlayer media info registered per URL controls the
 * duration, the preparation and the errors. The download test serves five bytes from a local
 * HttpServer that cuts its first answer short, and checks that only a full answer is kept, as a
 * file named after the title in the music folder.
 */
package com.prisanex.make.zhizuo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prisanex.make.zhizuo.activity.BellsActivity;
import com.prisanex.make.zhizuo.activity.PlayerAudioActivity;
import com.prisanex.make.zhizuo.ad.AdConfig;
import com.prisanex.make.zhizuo.fragment.Tab3Fragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    @BeforeClass
    public static void device() throws Exception {
        Device.prepare();
    }

    @Before
    public void adsClosed() {
        AdConfig.closeAd = true;
    }

    private static String title(RecyclerView list, int row) {
        // getChildAt only covers attached rows, so the row index must be among those laid out on
        // screen.
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    private static Intent tap(Activity from, RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so each tap returns only what
        // that tap opened.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void tabShowsCategoriesAndRingsAndOpensThem() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last Tab3Fragment found; tab stays null if none was added, and the next
            // line would then throw.
            tab = fragment instanceof Tab3Fragment ? fragment : tab;
        }
        RecyclerView categories = tab.getView().findViewById(R.id.list1);
        RecyclerView rings = tab.getView().findViewById(R.id.list);
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals(20, rings.getAdapter().getItemCount());
        assertEquals("抖音铃声01", title(rings, 0));
        assertEquals("抖音铃声01", tap(main, rings, 0).getStringExtra("title"));

        Intent bells = tap(main, categories, 2);
        // clickPos carries the tapped category's index in the list, here 2.
        assertEquals(2, bells.getIntExtra("clickPos", -1));
        Activity album = Robolectric.buildActivity(BellsActivity.class, bells).setup().visible().get();
        RecyclerView list = album.findViewById(R.id.list1);
        assertEquals(20, list.getAdapter().getItemCount());
        // The album for category index 2 holds 20 rings starting at number 21, matching the media
        // URL checked below.
        assertEquals("古风铃声21", title(list, 0));
        Intent player = tap(album, list, 0);
        assertEquals(PlayerAudioActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/media/ring_gufeng_21.wav", player.getStringExtra("path"));
    }

    private static Activity player(String path, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerAudioActivity.class)
                .putExtra("title", title).putExtra("path", path).putExtra("img", "");
        return Robolectric.buildActivity(PlayerAudioActivity.class, intent).setup().visible().get();
    }

    private static int icon(Activity player) {
        return shadowOf(((ImageView) player.findViewById(R.id.btn_action)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playerShowsDurationAndPausesAndResumes() {
        String path = "http://127.0.0.1:8765/media/ring_douyin_01.wav";
        // MediaInfo(125_000, 0) means a duration of 125000 ms and no preparation delay; 125 s is 2
        // min 5 s, hence "02:05".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(125_000, 0));
        Activity player = player(path, "抖音铃声01");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02:05", ((TextView) player.findViewById(R.id.tv_time2)).getText().toString());
        // Playback is expected to start once loaded, so the button shows pause; each click then
        // toggles the icon.
        assertEquals(R.mipmap.ic_pause, icon(player));
        player.findViewById(R.id.btn_action).performClick();
        assertEquals(R.mipmap.ic_play, icon(player));
        player.findViewById(R.id.btn_action).performClick();
        assertEquals(R.mipmap.ic_pause, icon(player));
    }

    @Test
    public void playerEndsItsLoadingOnASourceThatCannotLoad() {
        // No media info is registered for this URL, so ShadowMediaPlayer cannot load it; the
        // loading dialog must be closed and the failure toast shown.
        player("http://127.0.0.1:8765/media/none.wav", "无");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());

        // Reset so the toast checked later can only come from the second player.
        ShadowToast.reset();
        String path = "http://127.0.0.1:8765/media/ring_douyin_02.wav";
        // A preparation delay of -1 means preparation never completes by itself, so the loading
        // dialog stays up until the error is raised by hand.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(125_000, -1));
        ShadowMediaPlayer[] created = new ShadowMediaPlayer[1];
        // The create listener captures the shadow of the player the activity makes, so its error
        // listener can be invoked directly.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> created[0] = shadow);
        Activity player = player(path, "抖音铃声02");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        created[0].invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_play, icon(player));
    }

    @Test
    public void downloadSavesTheServedBytesOnceUnderTheTitle() throws Exception {
        byte[] ring = {1, 2, 3, 4, 5};
        AtomicInteger asked = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The first answer breaks off after two of its five bytes.
            boolean cut = asked.incrementAndGet() == 1;
            // The headers announce five bytes even on the cut answer, so the client sees the body
            // end early.
            exchange.sendResponseHeaders(200, ring.length);
            exchange.getResponseBody().write(ring, 0, cut ? 2 : ring.length);
            exchange.close();
        });
        server.start();
        // Granted beforehand, since the shadow application reports a permission as denied until it
        // is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        String path = "http://127.0.0.1:" + server.getAddress().getPort() + "/ring.wav";
        File saved = new File(App.getInstance().getMusicDir(), "铃声甲.mp3");
        player(path, "铃声甲").findViewById(R.id.topbar_download).performClick();
        // The first, cut answer must end in the failure toast and leave no file under the title.
        Device.waitUntil(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(saved.exists());
        for (int i = 0; i < 2; i++) {
            Activity player = player(path, "铃声甲");
            player.findViewById(R.id.topbar_download).performClick();
            // The class name is checked so that some other dialog being the latest does not end
            // the wait.
            Device.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("QMUIDialog"));
            ShadowDialog.getLatestDialog().dismiss();
            assertArrayEquals(ring, Files.readAllBytes(saved.toPath()));
        }
        server.stop(0);
        // Two requests only, the cut one and one full one, so the third download in the loop does
        // not reach the server.
        assertEquals(2, asked.get());
    }
}
