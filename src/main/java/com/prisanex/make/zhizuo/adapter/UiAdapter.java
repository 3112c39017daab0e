/*
 * Shows each integer item, a drawable resource id, in the row's img view.
 */
package com.prisanex.make.zhizuo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;

public class UiAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    protected UiAdapter() {
        super(0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        // No selection or click state is kept; binding only sets the image.
        helper.setImageResource(R.id.img, item);
    }

}
