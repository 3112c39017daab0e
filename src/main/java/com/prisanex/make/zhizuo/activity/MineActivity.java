/*
 * Screen with a back button that closes it and three text entries that open the feedback page or
 * one of two PrivacyActivity pages, all routed through a single click handler.
 */
package com.prisanex.make.zhizuo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.base.BaseActivity;

public class MineActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        // The back button's listener is set here in code, while the three text entries are wired
        // through @OnClick and the generated binding.
        back.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @OnClick({R.id.tv_privicy, R.id.tv_service, R.id.tv_feedback})
    public void viewClick(View v) {
        // All three entries share this handler, so the view ID selects the target; tv_privicy
        // passes 1 and tv_service passes 0 to PrivacyActivity.start, and that number decides which
        // page opens.
        switch (v.getId()) {
            case R.id.tv_feedback: {
                startActivity(new Intent(this, FeedbackActivity.class));
            }
            break;

            case R.id.tv_privicy: {
                PrivacyActivity.start(this, 1);
            }
            break;

            case R.id.tv_service: {
                PrivacyActivity.start(this, 0);
            }
            break;

            default:
                break;
        }
    }
}
