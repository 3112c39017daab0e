package com.prisanex.make.zhizuo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.topBar = c_2.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = c_2.c(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.bannerView = c_2.c(source, R.id.banner_view, "field 'bannerView'", FrameLayout.class);
        // The id here must match the one onViewClick compares against, or clicks reach the method
        // but are ignored.
        c_2.b(source, 2131230833, "method 'onViewClick'").setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }
}
