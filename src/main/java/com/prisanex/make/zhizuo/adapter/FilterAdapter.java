/*
 * Binds each filter entry to a tile with a background image, a text label and a check mark that is
 * shown on the selected row only.
 */
package com.prisanex.make.zhizuo.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;
import com.zero.magicshow.b.c.c.b_2;

public class FilterAdapter extends BaseCheckPositionAdapter<b_2, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, b_2 item) {
        helper.setImageResource(R.id.bgView, com.zero.magicshow.a.c.b_2.b(item));
        helper.setText(R.id.tv, com.zero.magicshow.a.c.b_2.a(item));
        // setGone hides the mark whenever the item's position in the data list differs from
        // selectedPosition.
        helper.setGone(R.id.iv, selectedPosition != getItemPosition(item));
    }

    protected FilterAdapter() {
        super(R.layout.rlv_filter_item, null);
    }
}
