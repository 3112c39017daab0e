/*
 * Covers the settings page and the screens it opens: FeedbackActivity, PrivacyActivity with its
 * type extra, AboutActivity and MineActivity. settings() pages the main ViewPager to index 3 and
 * returns the SettingFragment's view; tap() clicks a view and returns the intent that click
 * started. The personalized switch is checked through AdManager.isPersonalizedEnabled and through
 * a second MainActivity, so the flag must outlive the first page. policyPage() opens
 * PrivacyActivity for a type and returns its title plus the URL its WebView loaded, once the
 * loading dialog has closed.
 */
package com.prisanex.make.zhizuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.prisanex.make.zhizuo.activity.AboutActivity;
import com.prisanex.make.zhizuo.activity.FeedbackActivity;
import com.prisanex.make.zhizuo.activity.MineActivity;
import com.prisanex.make.zhizuo.activity.PrivacyActivity;
import com.prisanex.make.zhizuo.ad.AdConfig;
import com.prisanex.make.zhizuo.ad.AdManager;
import com.prisanex.make.zhizuo.fragment.SettingFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void device() throws Exception {
        Device.prepare();
    }

    @Before
    public void adsClosed() {
        AdConfig.closeAd = true;
        // Reset because policyPageFollowsTheServer points this property at another server.
        System.setProperty("zhizuo.baseUrl", Device.BASE_URL);
    }

    private static View settings(FragmentActivity main) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last SettingFragment's view; page stays null if none was attached.
            page = fragment instanceof SettingFragment ? fragment.getView() : page;
        }
        return page;
    }

    private static Intent tap(Activity from, View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensAndTheSwitchFlipsTheStoredFlag() {
        AdConfig.recordNumber = "备案-1";
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View page = settings(main);
        assertEquals("备案-1", ((TextView) page.findViewById(R.id.tv_record_number)).getText().toString());
        assertEquals(FeedbackActivity.class.getName(), tap(main, page.findViewById(R.id.feedback)).getComponent().getClassName());
        // On this page the privacy row sends type 0 and the user agreement row sends type 1.
        assertEquals(0, tap(main, page.findViewById(R.id.privacy)).getIntExtra("type", -1));
        assertEquals(1, tap(main, page.findViewById(R.id.user_agreement)).getIntExtra("type", -1));
        assertEquals(AboutActivity.class.getName(), tap(main, page.findViewById(R.id.about)).getComponent().getClassName());

        ImageView notice = page.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // In a fresh state the switch starts on.
        assertEquals(R.mipmap.switch_on, shadowOf(notice.getDrawable()).getCreatedFromResId());
        tap(main, notice);
        // One tap turns the flag off, swaps the icon and shows the matching toast.
        assertFalse(AdManager.isPersonalizedEnabled());
        assertEquals(R.mipmap.switch_off, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A new MainActivity shows switch_off, so the flag is read from storage rather than kept
        // in the first page's view.
        ImageView again = settings(Robolectric.buildActivity(MainActivity.class).setup().visible().get())
                .findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.switch_off, shadowOf(again.getDrawable()).getCreatedFromResId());
        // The new page's switch is clicked through tap with main; only the click matters here, and
        // the returned intent is ignored.
        tap(main, again);
        assertTrue(AdManager.isPersonalizedEnabled());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsTextThenCloses() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With an empty text field, the activity stays open and a prompt toast is shown.
        tap(feedback, feedback.findViewById(R.id.btn_submit));
        assertEquals("请输入您的反馈建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("很好用");
        tap(feedback, feedback.findViewById(R.id.btn_submit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndMineOpensItsRows() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V2.4", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.topbar_about_back).performClick();
        assertTrue(about.isFinishing());

        Activity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // MineActivity maps the other way round: tv_privicy sends type 1 and tv_service sends type
        // 0.
        assertEquals(1, tap(mine, mine.findViewById(R.id.tv_privicy)).getIntExtra("type", -1));
        assertEquals(0, tap(mine, mine.findViewById(R.id.tv_service)).getIntExtra("type", -1));
    }

    private static String policyPage(int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView web = privacy.findViewById(R.id.webView);
        // The loaded URL is not set right after setup, so the helper polls until the WebView
        // records one.
        Device.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The loading dialog must be closed by the time a URL has been loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String title = ((QMUITopBarLayout) privacy.findViewById(R.id.topBar)).getTitleView().getText().toString();
        return title + " " + shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void policyPageFollowsTheServer() throws Exception {
        // Type 0 gives the privacy page and type 1 the user agreement, both under the base URL
        // while the local server answers.
        assertEquals("隐私政策 " + Device.BASE_URL + "privacy_policy.html", policyPage(0));
        assertEquals("用户协议 " + Device.BASE_URL + "user_agreement.html", policyPage(1));
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A body with code 500 is sent with HTTP status 200, so the fallback covers a bad code in
        // the body, not only a failed request.
        byte[] answer = "{\"code\":500,\"msg\":\"none\"}".getBytes(StandardCharsets.UTF_8);
        other.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        other.start();
        System.setProperty("zhizuo.baseUrl", "http://127.0.0.1:" + other.getAddress().getPort() + "/m/");
        // With that answer, the page falls back to the bundled asset file.
        assertEquals("用户协议 file:///android_asset/user_agreement.html", policyPage(1));
        other.stop(0);
        // After the other server stops, the base URL still points at it, so the request fails and
        // the asset is used again.
        assertEquals("隐私政策 file:///android_asset/privacy_policy.html", policyPage(0));
    }
}
