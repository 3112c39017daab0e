/*
 * Lists text colors from DataUtils as swatches, marking the row at selectedPosition.
 */
package com.prisanex.make.zhizuo.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.util.DataUtils;

public class TxtColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {


    public TxtColorAdapter() {
        super(R.layout.rlv_txt_color_item, DataUtils.getColorList());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.bgView, item);
        // The position is looked up from the item in the data list, not taken from the holder.
        helper.setVisible(R.id.iv, getItemPosition(item) == selectedPosition);
    }
}
