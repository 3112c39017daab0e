package com.prisanex.make.zhizuo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.entity.DataModel;

public class Tab2Adapter extends BaseMultiItemQuickAdapter<DataModel, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        // Every item type binds the same way: its image resource id goes into the img view.
        helper.setImageResource(R.id.img, item.getImg());
    }
}
