/*
 * Lets the user paint mosaic over the history entry chosen by the currentStep extra, with buttons
 * to clear every stroke or undo the last one. On confirm it appends the MosaicView's resulting
 * bitmap to the shared ThisUtils.PICTURE_EDIT list. It follows the same contract as the background
 * editor: entries after currentStep are cut before the append, RESULT_OK tells the caller a new
 * last entry exists, and cancel leaves the list as it was.
 */
package com.prisanex.make.zhizuo.activity.picture.edit;

import android.view.View;
import android.widget.FrameLayout;

import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.ad.AdActivity;
import com.prisanex.make.zhizuo.util.ThisUtils;
import com.yyx.beautifylib.view.mosaic.MosaicView;

import java.util.HashMap;

/**
 * 图片编辑，马赛克
 */
public final class MosaicActivity extends AdActivity {

    // ----------------------------------------------------------------------------
    // 生命周期 Activity LIFECYCLE

    @Override
    protected boolean shouldShowAd() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_edit_mosaic;
    }

    @Override
    protected void initViews() {

        // A missing extra yields -1, and without an index there is no base picture, so the screen
        // closes.
        final int currentStep = getIntent().getIntExtra("currentStep", -1);
        if (currentStep == -1) {
            finish();
            return;
        }

        showBannerAds((FrameLayout) findCachedView(R.id.ad_container_1), (FrameLayout) findCachedView(R.id.ad_container_2));
        MosaicView mosaicView = (MosaicView) findCachedView(R.id.mv_picture_edit);
        mosaicView.setImageBitmap(ThisUtils.PICTURE_EDIT.get(currentStep));

        // 清空
        findCachedView(R.id.ib_mosaic_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MosaicView) findCachedView(R.id.mv_picture_edit)).clear();
            }
        });

        // 撤销
        findCachedView(R.id.ib_mosaic_undo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MosaicView) findCachedView(R.id.mv_picture_edit)).undo();
            }
        });

        // ----------------------------------------------------------------------------
        // 监听器 LISTENERS

        // 返回
        findCachedView(R.id.ib_edit_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set here, so the caller sees RESULT_CANCELED and keeps showing its
                // current step.
                finish();
            }
        });

        // 确定
        findCachedView(R.id.ib_edit_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 若不是最后一步，先删除之后的所有步骤再添加
                if (currentStep < ThisUtils.PICTURE_EDIT.size() - 1) {
                    // The history is trimmed to currentStep + 1 entries. For example, with 3
                    // entries and currentStep 0, count is 3, and two removals leave only entry 0.
                    int count = ThisUtils.PICTURE_EDIT.size() - currentStep;
                    for (int i = 1; i < count; i++) {
                        ThisUtils.PICTURE_EDIT.removeLast();
                    }
                }
                // The bitmap reported by the mosaic view after the user's strokes becomes the new
                // last index of the history.
                ThisUtils.PICTURE_EDIT.addLast(((MosaicView) findCachedView(R.id.mv_picture_edit)).getImageBitmap());
                // 将当前activity的ResultCode设为OK
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    // ----------------------------------------------------------------------------

    private HashMap viewCache;

    /**
     * The view is cached by id after the first lookup; a null result is stored but looked up again
     * on the next call.
     */
    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

}
