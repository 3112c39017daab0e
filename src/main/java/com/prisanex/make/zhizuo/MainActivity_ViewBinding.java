package com.prisanex.make.zhizuo;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {
    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        mainActivity.viewPager = c_2.c(view, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
        mainActivity.tabSegment = c_2.c(view, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
        mainActivity.bannerView = c_2.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
