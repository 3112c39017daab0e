/*
 * Adds a line of coloured text over one step of the shared picture-edit history. The step index
 * from the intent selects the bitmap in ThisUtils.PICTURE_EDIT, the edit box mirrors into the
 * overlay text, and the colour list recolours it. Confirm drops any later steps, snapshots the
 * picture with its text and appends the snapshot as the newest step.
 */
package com.prisanex.make.zhizuo.activity.picture.edit;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quexin.pickmedialib.ImageUtils;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.ad.AdActivity;
import com.prisanex.make.zhizuo.adapter.PictureEdit1Adapter;
import com.prisanex.make.zhizuo.util.ThisUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 图片编辑，文字
 */
public final class WrittenActivity extends AdActivity {

    // ----------------------------------------------------------------------------
    // 生命周期 Activity LIFECYCLE

    @Override
    protected boolean shouldShowAd() {
        // Turns off the full-screen ad step of AdActivity.showAd for this screen; banners still
        // load.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_edit_written;
    }

    /**
     * Runs from BaseActivity.onCreate after the layout is set, so every view lookup below finds
     * its view.
     */
    @Override
    protected void initViews() {

        // Without a step to edit the screen closes at once.
        final int currentStep = getIntent().getIntExtra("currentStep", -1);
        if (currentStep == -1) {
            finish();
            return;
        }

        // Loads one banner into each container; currentStep must index an existing entry of
        // PICTURE_EDIT for the picture lookup that follows.
        showBannerAds((FrameLayout) findCachedView(R.id.ad_container_1), (FrameLayout) findCachedView(R.id.ad_container_2));
        ((ImageView) findCachedView(R.id.iv_written_picture)).setImageBitmap(ThisUtils.PICTURE_EDIT.get(currentStep));

        final TextView textView = (TextView) findCachedView(R.id.tv_written_text);
        final List<Integer> colors = ThisUtils.getPresetColors();
        // Starts with the first preset colour, so the text has a colour before any swatch is
        // tapped.
        textView.setTextColor(colors.get(0));
        ((EditText) findCachedView(R.id.et_written)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole text after every change, so the overlay always matches the edit
                // box.
                textView.setText(s);
            }
        });

        final PictureEdit1Adapter adapter = new PictureEdit1Adapter(colors);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            adapter.setSelectedPosition(position);
            // position indexes the same list handed to the adapter, so the tapped swatch and the
            // applied colour agree.
            textView.setTextColor(colors.get(position));
        });
        RecyclerView recycler = (RecyclerView) findCachedView(R.id.recycler_picture_edit_item);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);

        // ----------------------------------------------------------------------------
        // 监听器 LISTENERS

        // 返回
        findCachedView(R.id.ib_edit_cancel).setOnClickListener(view -> finish());

        // 确定
        findCachedView(R.id.ib_edit_confirm).setOnClickListener(view -> {
            // 若不是最后一步，先删除之后的所有步骤再添加
            if (currentStep < ThisUtils.PICTURE_EDIT.size() - 1) {
                // Keeps steps 0..currentStep: with size 5 and currentStep 2, count is 3, the loop
                // removes 2 entries and leaves 3, and the new bitmap becomes step 3.
                int count = ThisUtils.PICTURE_EDIT.size() - currentStep;
                for (int i = 1; i < count; i++) {
                    ThisUtils.PICTURE_EDIT.removeLast();
                }
            }
            // The picture and the text over it are captured together as the new last step.
            Bitmap bitmap = ImageUtils.getViewBitmap(findCachedView(R.id.fl_written_content));
            ThisUtils.PICTURE_EDIT.addLast(bitmap);
            // RESULT_OK tells the caller that a new step was appended to the shared history.
            setResult(RESULT_OK);
            finish();
        });
    }

    // ----------------------------------------------------------------------------

    private HashMap<Integer, View> viewCache;

    /**
     * Looks each id up once and keeps the view in a lazily created map; a missing view is stored
     * as null, so the next call searches for it again.
     */
    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }
}
