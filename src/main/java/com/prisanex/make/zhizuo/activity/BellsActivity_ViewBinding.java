package com.prisanex.make.zhizuo.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;

public class BellsActivity_ViewBinding implements Unbinder {
    @UiThread
    public BellsActivity_ViewBinding(BellsActivity target, View source) {
        // Fields must stay non-private for this same-package class to set them, and list, topbar
        // and banner_view must exist in the layout.
        target.list = c_2.c(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topBar = c_2.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = c_2.c(source, R.id.banner_view, "field 'bannerView'", FrameLayout.class);
    }
}
