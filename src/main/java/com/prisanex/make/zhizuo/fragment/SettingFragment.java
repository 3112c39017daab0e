/*
 * Settings tab. It shows a banner, a record number, a personalized-recommendation switch and
 * entries that open the feedback, privacy, agreement and about screens. The switch image is read
 * from AdManager when the view is built and is changed together with that setting on each tap, so
 * the picture and the stored state agree. The switch is shown only for certain build channels.
 */
package com.prisanex.make.zhizuo.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.activity.AboutActivity;
import com.prisanex.make.zhizuo.activity.FeedbackActivity;
import com.prisanex.make.zhizuo.activity.PrivacyActivity;
import com.prisanex.make.zhizuo.ad.AdConfig;
import com.prisanex.make.zhizuo.ad.AdFragment;
import com.prisanex.make.zhizuo.ad.AdManager;

public class SettingFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(R.id.tv_record_number)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
        loadBannerAd(fl);
        topBar.setTitle("我的");
        // The image reflects the current setting each time the view is built, not a value stored
        // in the fragment.
        if (AdManager.isPersonalizedEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.switch_on);
        } else {
            qib_user_notice.setImageResource(R.mipmap.switch_off);
        }

        // Only the vivo, xiaomi and baidu channels show the switch; every other channel hides it
        // without leaving a gap.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

        // Leaves the layout's own text when the record number is null or empty.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)){
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }

    /**
     * Every listed view routes here, and the cases branch on the clicked view's id.
     */
    @OnClick({R.id.feedback, R.id.user_agreement, R.id.privacy, R.id.about, R.id.qib_user_notice})
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                return;
            case R.id.privacy:
                // Privacy and user agreement open the same screen, told apart by the argument: 0
                // for privacy, 1 for the agreement.
                PrivacyActivity.start(getContext(), 0);
                return;
            case R.id.about:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                return;
            case R.id.user_agreement:
                PrivacyActivity.start(getContext(), 1);
                return;
            case R.id.qib_user_notice:
                // Flips the setting. The image, the stored flag and the toast always change
                // together, so the next tap reads the new state.
                if (AdManager.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.switch_off);
                    AdManager.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.switch_on);
                    AdManager.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }
}
