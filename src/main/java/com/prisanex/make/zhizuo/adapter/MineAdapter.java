/*
 * Shows each integer item, a drawable resource id, in the row's image view.
 */
package com.prisanex.make.zhizuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;

public class MineAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The item itself is the resource id.
        helper.setImageResource(R.id.iv, item);
    }

    protected MineAdapter() {
        super(0);
    }
}
