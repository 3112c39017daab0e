/*
 * Lists watermark images from the DataUtils image list, the same source StickerAdapter uses, one
 * drawable resource per row.
 */
package com.prisanex.make.zhizuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.util.DataUtils;

public class WatermarkAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public WatermarkAdapter() {
        super(R.layout.rlv_edit_text_item, DataUtils.getImageList());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The item is the resource id itself.
        helper.setImageResource(R.id.iv, item);
    }
}
