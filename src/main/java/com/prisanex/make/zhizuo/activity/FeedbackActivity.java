package com.prisanex.make.zhizuo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.ad.AdActivity;

/**
 * 建议反馈
 */
public class FeedbackActivity extends AdActivity {

    @BindView(com.prisanex.make.zhizuo.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.prisanex.make.zhizuo.R.id.et_content)
    EditText etContent;
    @BindView(com.prisanex.make.zhizuo.R.id.banner_view)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return 2131427360;
    }


    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(2131558403, 2131231538).setOnClickListener(this::onBackClick);
        showBannerAd(bannerView, findViewById(2131230809));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Must stay non-private because the generated binding calls it, and it is wired only to the id
     * checked below.
     */
    @OnClick(2131230833)
    public void onViewClick(View v) {
        final int id = v.getId();
        // submit button
        if (id == 2131230833) {
            // Only empty text is rejected. Whitespace-only input passes TextUtils.isEmpty and
            // counts as submitted.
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
