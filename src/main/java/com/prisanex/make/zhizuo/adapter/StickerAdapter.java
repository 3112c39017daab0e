/*
 * Lists sticker images from the DataUtils image list, one drawable resource id per row.
 */
package com.prisanex.make.zhizuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.util.DataUtils;

public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public StickerAdapter() {
        super(R.layout.rlv_sticker_item, DataUtils.getImageList());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The item is itself the drawable resource id.
        helper.setImageResource(R.id.iv, item);
    }
}
