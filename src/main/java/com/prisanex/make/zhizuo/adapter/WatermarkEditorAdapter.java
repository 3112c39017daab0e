/*
 * Lists watermark settings, each row showing a title, a description and an icon that reflects
 * whether the item is turned on.
 */
package com.prisanex.make.zhizuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.entity.WatermarkModel;

/**
 * 核心内容：水印编辑器
 */
public class WatermarkEditorAdapter extends BaseQuickAdapter<WatermarkModel, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, WatermarkModel item) {
        // isOpen picks one of two icons, so a changed flag shows only after the row is bound
        // again.
        helper.setImageResource(R.id.iv, item.isOpen() ? R.mipmap.yxcz_06 : R.mipmap.yxcz_03);
        helper.setText(R.id.tv0, item.getTitle());
        helper.setText(R.id.tv1, item.getDes());
    }

    protected WatermarkEditorAdapter() {
        super(0);
    }
}
