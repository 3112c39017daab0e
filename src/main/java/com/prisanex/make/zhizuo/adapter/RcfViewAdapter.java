/*
 * Loads one image per row with Glide into the row's img view, from a source the item provides;
 * nothing else is bound.
 */
package com.prisanex.make.zhizuo.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.c.b_2;
import com.prisanex.make.zhizuo.R;

public class RcfViewAdapter extends BaseQuickAdapter<b_2, BaseViewHolder> {
    protected RcfViewAdapter() {
        super(0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, b_2 item) {
        // Glide ties the request to the adapter's context and replaces any earlier request on the
        // same recycled view.
        Glide.with(getContext())
                .load(item.e())
                .into((ImageView) helper.findView(R.id.img));
    }
}
