/*
 * Binds LauncherActivity's splash container and record-number text to their layout views;
 * findRequiredViewAsType fails at bind time, naming the field, if a view is missing or has the
 * wrong type.
 */
package com.prisanex.make.zhizuo.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.make.zhizuo.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.mSplashContainer, "field 'mSplashContainer'", FrameLayout.class);
        target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_record_number, "field 'tvRecordNumber'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
