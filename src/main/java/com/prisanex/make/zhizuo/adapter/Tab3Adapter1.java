/*
 * Lists ring entries as a title and an image loaded by Glide, with a loading placeholder until it
 * arrives; no clicks are bound here.
 */
package com.prisanex.make.zhizuo.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.entity.RingModel;

public class Tab3Adapter1 extends BaseQuickAdapter<RingModel, BaseViewHolder> {
    public Tab3Adapter1() {
        super(R.layout.home_tab3_item1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RingModel item) {
        helper.setText(R.id.title, item.title);
        // Glide replaces any earlier request on the same recycled view before this load.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.loading)
                .into((ImageView) helper.getView(R.id.img));
    }
}
