/*
 * Shows a grid of images from a list of URL strings, each loaded by Glide with a grid placeholder.
 */
package com.prisanex.make.zhizuo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;

import java.util.List;

public class Tab3Adapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public Tab3Adapter2(@Nullable List<String> imageUrls) {
        super(R.layout.item_meme, imageUrls);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // findView may return null, so the item_meme layout must hold an img view.
        Glide.with(getContext())
                .load(item)
                .placeholder(R.mipmap.placeholder_grid)
                .into((ImageView) helper.findView(R.id.img));
    }
}
