/*
 * Collects feedback text. initViews sets the title, a back button and a banner ad. The submit
 * button, wired by the ButterKnife binding class, rejects an empty box with a toast. Otherwise it
 * shows a success toast, clears the box and closes the screen.
 */
package com.prisanex.make.zhizuo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.ad.AdActivity;

/**
 * 建议反馈
 */
public class FeedbackActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.banner_view)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }


    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.ic_back_dark, R.id.topbar_feedback_back).setOnClickListener(this::onBackClick);
        showBannerAd(bannerView, findViewById(R.id.banner_container));
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClick(View v) {
        final int id = v.getId();
        // submit button
        if (id == R.id.btn_submit) {
            // Only zero-length text is rejected; text made only of spaces passes.
            if (TextUtils.isEmpty(etContent.getText().toString())) {
                Toast.makeText(activity, "请输入您的反馈建议", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
            etContent.setText("");
            finish();


        }

    }


}
