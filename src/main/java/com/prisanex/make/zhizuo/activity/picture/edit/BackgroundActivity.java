/*
 * Lets the user put a background picture behind the history entry chosen by the currentStep extra,
 * then records the composed result as the newest entry of the shared ThisUtils.PICTURE_EDIT list.
 * A four-column grid lists background resource ids, and tapping one shows it in the background
 * image view. Confirm first drops every entry after currentStep, then snapshots the content frame
 * as a bitmap, appends it and finishes with RESULT_OK. Cancel finishes without touching the list.
 */
package com.prisanex.make.zhizuo.activity.picture.edit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.ImageUtils;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.ad.AdActivity;
import com.prisanex.make.zhizuo.adapter.PictureEdit3Adapter;
import com.prisanex.make.zhizuo.util.ThisUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 图片编辑，背景
 */
public final class BackgroundActivity extends AdActivity {

    /**
     * Resource id of the most recently tapped background; it stays 0 until the first tap.
     */
    private int selectedResId;

    // ----------------------------------------------------------------------------
    // 生命周期 Activity LIFECYCLE

    @Override
    protected boolean shouldShowAd() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_edit_background;
    }

    @Override
    protected void initViews() {

        // The default of -1 means the extra was missing, so there is no base picture to show and
        // the screen closes at once.
        final int currentStep = getIntent().getIntExtra("currentStep", -1);
        if (currentStep == -1) {
            finish();
            return;
        }

        showBannerAds((FrameLayout) findCachedView(R.id.ad_container_1), (FrameLayout) findCachedView(R.id.ad_container_2));
        ((ImageView) findCachedView(R.id.iv_background_picture)).setImageBitmap(ThisUtils.PICTURE_EDIT.get(currentStep));

        final ArrayList<Integer> data = ThisUtils.getBackgroundList();

        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new PictureEdit3Adapter(ThisUtils.getBackgroundList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is looked up in data, which is built by the same getBackgroundList
                // call that fills the adapter.
                selectedResId = data.get(position);
                ((ImageView) findCachedView(R.id.iv_background)).setImageResource(selectedResId);
            }
        });
        RecyclerView recycler1 = (RecyclerView) findCachedView(R.id.recycler_picture_edit_item);
        recycler1.setLayoutManager(new GridLayoutManager(this, 4));
        recycler1.setAdapter(adapter);

        // ----------------------------------------------------------------------------
        // 监听器 LISTENERS

        // 返回
        findCachedView(R.id.ib_edit_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult leaves the default RESULT_CANCELED, so the caller's
                // callback ignores the return and keeps its current step.
                finish();
            }
        });

        // 确定
        findCachedView(R.id.ib_edit_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 若不是最后一步，先删除之后的所有步骤再添加
                if (currentStep < ThisUtils.PICTURE_EDIT.size() - 1) {
                    // The loop removes count - 1 entries, leaving indices 0 to currentStep. For
                    // example, with 5 entries and currentStep 1, count is 4, three removeLast
                    // calls leave 2 entries, and the new picture lands at index 2.
                    int count = ThisUtils.PICTURE_EDIT.size() - currentStep;
                    for (int i = 1; i < count; i++) {
                        ThisUtils.PICTURE_EDIT.removeLast();
                    }
                }
                // The snapshot is whatever the content frame currently draws, so the result is the
                // on-screen composition rather than the source bitmap.
                Bitmap bitmap = ImageUtils.getViewBitmap(findCachedView(R.id.fl_background_content));
                ThisUtils.PICTURE_EDIT.addLast(bitmap);
                // 将当前activity的ResultCode设为OK
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    // ----------------------------------------------------------------------------

    private HashMap viewCache;

    /**
     * Looks each id up once and keeps the view keyed by id. A null lookup is stored as well, but
     * because get then returns null, the next call runs findViewById again.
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
