/*
 * Sets up every screen in one fixed order: layout, view binding, then the initView, initViews and
 * initData hooks. It also owns at most one loading dialog, which is replaced on each begin and
 * dismissed on end or destroy.
 */
package com.prisanex.make.zhizuo.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base screen: sets the layout, binds the views through their ButterKnife binding, then runs the
 * screen's init hooks. Also holds the loading dialog that the screens show and hide.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * All four aliases point at this activity and are set before any hook runs.
     */
    protected BaseActivity activity;
    protected BaseActivity mActivity;
    protected Context context;
    protected Context mContext;

    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = mActivity = this;
        context = mContext = this;
        setContentView(getLayoutId());
        // Binding needs the views from setContentView, and the hooks need the bound fields, so
        // this order must stay.
        ButterKnife.bind(this);
        initView();
        initViews();
        initData();
    }

    protected void qmuiBeginLoading(String message) {
        // Dismisses any open dialog first, so a second begin never leaves two showing.
        qmuiEndLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    protected void qmuiEndLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showLoading(String message) {
        qmuiBeginLoading(message);
    }

    protected void hideLoading() {
        qmuiEndLoading();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes away.
        qmuiEndLoading();
        super.onDestroy();
    }
}
