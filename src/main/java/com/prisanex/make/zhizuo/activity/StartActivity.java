/*
 * Decides at launch how to reach LauncherActivity. If PrivacyDialog.showPrivacy returns false, it
 * calls a.c with LauncherActivity at once and finishes. Otherwise the dialog's listener decides:
 * the negative choice only finishes, and the positive choice makes the same a.c call before
 * finishing.
 */
package com.prisanex.make.zhizuo.activity;

import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.base.BaseActivity;
import com.prisanex.make.zhizuo.view.PrivacyDialog;

import kotlin.Pair;

import org.jetbrains.anko.b.a;

public final class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {
                a.c(StartActivity.this, LauncherActivity.class, new Pair[0]);
                finish();
            }
        })) {
            a.c(this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }
}
