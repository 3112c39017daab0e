/*
 * Shows wallpaper entries in a grid, loading each entry's small URL with Glide and a grid
 * placeholder.
 */
package com.prisanex.make.zhizuo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.entity.BiZhiModel;

import java.util.List;

public class WallPaperAdapter extends BaseQuickAdapter<BiZhiModel, BaseViewHolder> {
    public WallPaperAdapter(@Nullable List<BiZhiModel> data) {
        super(R.layout.ai_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiZhiModel item) {
        // Glide binds the request to the adapter's context and replaces any earlier load into the
        // recycled view.
        Glide.with(getContext())
                .load(item.getSmallUrl())
                .placeholder(R.mipmap.placeholder_grid)
                .into((ImageView) helper.findView(R.id.img));
    }
}
