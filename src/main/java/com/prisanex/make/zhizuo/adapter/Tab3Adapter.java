/*
 * Lists ring entries with a title and a Glide-loaded image, plus a per-row panel toggled by a more
 * button. The three click handlers pass the row position to optional listeners set through the
 * setters; the more handler also flips the item's isSetVisiable flag and redraws the list so the
 * panel follows it.
 */
package com.prisanex.make.zhizuo.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.entity.DownRingListener;
import com.prisanex.make.zhizuo.entity.MoreListener;
import com.prisanex.make.zhizuo.entity.RingModel;
import com.prisanex.make.zhizuo.entity.SetRingListener;

public class Tab3Adapter extends BaseQuickAdapter<RingModel, BaseViewHolder> {
    private SetRingListener setRingListener;
    private DownRingListener downRingListener;
    private MoreListener moreListener;

    public Tab3Adapter() {
        super(R.layout.home_tab3_item);
    }

    public void setSetRingListener(SetRingListener setRingListener) {
        this.setRingListener = setRingListener;
    }

    public void setDownRingListener(DownRingListener downRingListener) {
        this.downRingListener = downRingListener;
    }

    public void setMoreListener(MoreListener moreListener) {
        this.moreListener = moreListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RingModel item) {
        helper.setText(androidx.media.R.id.title, item.title);
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.loading)
                .into((ImageView) helper.getView(R.id.img));

        helper.setVisible(R.id.ll_set, item.isSetVisiable);
        // The position is captured at bind time, so a click reports where the row stood when it
        // was last bound.
        int pos = getItemPosition(item);
        helper.getView(R.id.more).setOnClickListener(view -> onMoreClick(item, pos, view));
        helper.getView(R.id.tv_set_ring).setOnClickListener(view -> onSetRingClick(pos, view));
        helper.getView(R.id.tv_down_ring).setOnClickListener(view -> onDownRingClick(pos, view));
    }

    private void onMoreClick(RingModel item, int pos, View view) {
        // The flag lives on the model, so panel state survives view recycling.
        item.isSetVisiable = !item.isSetVisiable;
        if (moreListener != null)
            moreListener.click(pos);

        // Redraws every row, since rebinding is what shows or hides the panel from the flag.
        notifyDataSetChanged();
    }

    private void onSetRingClick(int pos, View view) {
        // A null listener makes the tap do nothing.
        if (setRingListener != null)
            setRingListener.click(pos);
    }

    private void onDownRingClick(int pos, View view) {
        if (downRingListener != null)
            downRingListener.click(pos);
    }
}
