/*
 * Shows a fixed about screen. getLayoutId names the layout, and initViews sets the top bar title,
 * adds a back button that finishes the activity and fills the version label.
 */
package com.prisanex.make.zhizuo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.ad.AdActivity;

public class AboutActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.ic_back_dark, R.id.topbar_about_back).setOnClickListener(this::onBackClick);
        // The version text is a literal, so it has to be edited by hand whenever the shown version
        // changes.
        version.setText("V2.4");

    }

    private void onBackClick(View view) {
        finish();
    }

}
