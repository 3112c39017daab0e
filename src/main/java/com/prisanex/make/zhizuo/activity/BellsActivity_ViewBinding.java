package com.prisanex.make.zhizuo.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;

public class BellsActivity_ViewBinding implements Unbinder {
    @UiThread
    public BellsActivity_ViewBinding(BellsActivity target, View source) {
        // Fields must stay non-private for this same-package class to set them, and list1, topBar
        // and banner_view must exist in the layout.
        target.list = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
