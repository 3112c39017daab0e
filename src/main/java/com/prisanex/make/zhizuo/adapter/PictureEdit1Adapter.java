/*
 * Lists color swatches: each integer item is a color painted into the row's rounded background,
 * with a check mark on the single selected row, which setSelectedPosition moves.
 */
package com.prisanex.make.zhizuo.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.prisanex.make.zhizuo.R;

import java.util.List;

public class PictureEdit1Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int selectedPosition = 0;

    public PictureEdit1Adapter(@Nullable List<Integer> data) {
        super(R.layout.rlv_picture_edit1_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The cast means the layout must give this view a GradientDrawable shape as its
        // background, or binding fails.
        GradientDrawable background = (GradientDrawable) helper.getView(R.id.view).getBackground();

        // white items get a grey border so they stay visible
        background.setStroke(
                QMUIDisplayHelper.dp2px(getContext(), 1),
                item != Color.WHITE ? item : Color.parseColor("#C5C5C5")
        );
        // The fill uses the item color; only the border swaps to grey for white.
        background.setColor(item);

        helper.setVisible(R.id.iv, selectedPosition == getItemPosition(item));
    }

    public void setSelectedPosition(int selectedPosition) {
        int oldSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;

        // Both old and new rows are redrawn so the mark leaves one and appears on the other;
        // moving from 2 to 5 refreshes rows 2 and 5.
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(this.selectedPosition);
    }


}
