/*
 * Main screen with four bottom tabs, each tied to one page of a pager. initData, run through the
 * AdActivity base, first builds the tabs, then the four fragments and their adapter, then the
 * banner ad. The tabs and the fragment list must stay in the same order, because the tab segment
 * is paired with the pager by position. Swiping between pages is turned off, so only tab taps
 * change the page.
 */
package com.prisanex.make.zhizuo;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.prisanex.make.zhizuo.ad.AdActivity;
import com.prisanex.make.zhizuo.ad.AdConfig;
import com.prisanex.make.zhizuo.ad.BannerAdManager;
import com.prisanex.make.zhizuo.base.BaseFragment;
import com.prisanex.make.zhizuo.fragment.HomeFrament;
import com.prisanex.make.zhizuo.fragment.SettingFragment;
import com.prisanex.make.zhizuo.fragment.Tab2Frament;
import com.prisanex.make.zhizuo.fragment.Tab3Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {

    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;

    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private Map<Integer, String> mHashMap = new HashMap<>();

    /**
     * 底部tabs的fragments
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Fades this screen in while the previous one is held as the activity opens.
        overridePendingTransition(R.anim.fade_in, R.anim.hold);

        // 初始化tabs
        initTabs();

        // 初始化Fragments
        initFragments();

        // 初始化banner广告条
        initBanner();
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // The order here is the page order: index 0 is wallpaper, 1 is making, 2 is ring and 3 is
        // mine, matching the tabs added in initTabs.
        fragments = new ArrayList<>();

        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Fragment());
        fragments.add(new SettingFragment());

        // The adapter keeps this same list, so the pages are these exact fragment instances.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // 不允许滑动
        viewPager.setSwipeable(false);
        // Runs after initTabs has added the tabs. The false argument keeps those hand-built tabs
        // instead of taking titles from the adapter, which defines none.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * 初始化底部导航
     */
    private void initTabs() {
        // One builder makes all four tabs and its settings carry over, so each tab below sets its
        // own icons and text before build.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // A scale of 1.0 keeps the selected icon the same size as the normal one.
        builder.setSelectedIconScale(1.0f);

        // Uses 9sp for both normal and selected text, converted to pixels for this screen's
        // density.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 9), QMUIDisplayHelper.sp2px(this, 9));

        // Icons keep their own colors; the separate selected drawables are what show the selected
        // state.
        builder.setDynamicChangeIconColor(false);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_wallpaper_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_wallpaper_selected));
        builder.setText("壁纸");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tabWallpaper = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_make_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_make_selected));
        builder.setText("制作");

        builder.setDynamicChangeIconColor(false);

        builder.skinChangeWithTintColor(false);

        QMUITab tabMake = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_ring_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_ring_selected));
        builder.setText("铃声");

        builder.setDynamicChangeIconColor(false);

        builder.skinChangeWithTintColor(false);

        QMUITab tabRing = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_mine_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_mine_selected));
        builder.setText("我的");

        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);

        QMUITab tabMine = builder.build(this);

        // Added in the same order as the fragments list, so tab n opens page n.
        tabSegment.addTab(tabWallpaper);
        tabSegment.addTab(tabMake);
        tabSegment.addTab(tabRing);
        tabSegment.addTab(tabMine);

        // Makes the segment lay out the tabs added above.
        tabSegment.notifyDataChanged();
    }

    /**
     * Serves the shared fragment list by position; the page count is the list size, four here.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * 初始化在加载中的导航条广告
     */
    private void initBanner() {
        // 如果免广版则不显示广告
        if (AdConfig.hideAds) return;
        // Style 2 binds the shared BannerAdManager to this activity with auto refresh off before
        // showBanner runs; other styles go straight to showBanner.
        if (AdConfig.bannerStyle == 2) {
            BannerAdManager bannerAdManager = BannerAdManager.getInstance();
            bannerAdManager.bind(this);
            bannerAdManager.setAutoRefresh(false);
        }
        showBanner(bannerView);
    }
}
