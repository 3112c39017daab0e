/*
 * Shows DataModel entries in two row layouts chosen by each item's type, binding the same image
 * view in both.
 */
package com.prisanex.make.zhizuo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.entity.DataModel;

import java.util.List;

public class Tab2Adapter extends BaseMultiItemQuickAdapter<DataModel, BaseViewHolder> {
    public Tab2Adapter(List<DataModel> data) {
        super(data);
        // DataModel's two types: 1 for a wide image, 2 for a small tile.
        addItemType(1, R.layout.ai_item);
        addItemType(2, R.layout.item_meme);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        // Both layouts must hold an img view, since this one binding serves both types.
        helper.setImageResource(R.id.img, item.getImg());
    }
}
