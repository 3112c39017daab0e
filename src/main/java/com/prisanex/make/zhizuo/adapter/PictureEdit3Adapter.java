/*
 * Binds each integer item, a drawable resource id, to the row's image view; no selection state is
 * kept.
 */
package com.prisanex.make.zhizuo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;

import java.util.List;

public class PictureEdit3Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public PictureEdit3Adapter(@Nullable List<Integer> data) {
        super(R.layout.rlv_picture_edit3_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Passes the item directly as the resource id.
        helper.setImageResource(R.id.iv, item);
    }
}
